/*
 * Shows one collection banner as a pager page and, when the banner is tapped, opens the template
 * activity selected by the template type. newInstance packs six strings into the fragment
 * arguments. onCreate reads them back into fields and prefixes the image path with a fixed base
 * address. onCreateView inflates the page, binds the banner view and loads the image with Glide.
 * click forwards the id, title, description and url to the chosen activity, so it relies on
 * onCreate having filled those fields first.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belmetor.hook.R;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ActivityFirstTemplate;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.ActivitySecondTemplate;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplateActivity;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ActivityThirdTemplate;

public class FragmentCollectionsPager extends Fragment {

    String url, id, tempType, title, desc, image;
    @BindView(R.id.collection_banner_image)
    ImageView bannerImage;
    private View rootView;

    /**
     * The argument keys here must match the keys read in onCreate; note that the image path is
     * stored under "GET_IMAGE_COLLECTIONS", not under a key named after the parameter.
     */
    public static Fragment newInstance(String imageUrl, String temp_id, String temp_type,
                                       String url, String title, String desc) {
        Fragment myFragment = new FragmentCollectionsPager();
        Bundle args = new Bundle();
        args.putString("GET_IMAGE_COLLECTIONS", imageUrl);
        args.putString("temp_id", temp_id);
        args.putString("temp_type", temp_type);
        args.putString("url", url);
        args.putString("title", title);
        args.putString("desc", desc);
        myFragment.setArguments(args);
        return myFragment;
    }

    /**
     * Each type string is checked on its own, ignoring case: "1" opens the first template, "2" the
     * second, "4" the third, "3" ActivityCollections and "6" the section template. Any other value
     * opens nothing, and every branch sends the same four extras.
     */
    @OnClick(R.id.collection_banner_image)
    public void click() {
        if (tempType.equalsIgnoreCase("1")) {
            Intent i = new Intent(getActivity(), ActivityFirstTemplate.class);
            i.putExtra("temp_id", id);
            i.putExtra("title", title);
            i.putExtra("desc", desc);
            i.putExtra("url", url);
            getActivity().startActivity(i);
        }
        if (tempType.equalsIgnoreCase("2")) {
            Intent i = new Intent(getActivity(), ActivitySecondTemplate.class);
            i.putExtra("temp_id", id);
            i.putExtra("title", title);
            i.putExtra("desc", desc);
            i.putExtra("url", url);
            getActivity().startActivity(i);

        }
        if (tempType.equalsIgnoreCase("4")) {
            Intent i = new Intent(getActivity(), ActivityThirdTemplate.class);
            i.putExtra("temp_id", id);
            i.putExtra("title", title);
            i.putExtra("desc", desc);
            i.putExtra("url", url);
            getActivity().startActivity(i);
        }
        if (tempType.equalsIgnoreCase("3")) {
            Intent i = new Intent(getActivity(), ActivityCollections.class);
            i.putExtra("temp_id", id);
            i.putExtra("title", title);
            i.putExtra("desc", desc);
            i.putExtra("url", url);
            getActivity().startActivity(i);
        }

        if (tempType.equalsIgnoreCase("6")) {
            Intent i = new Intent(getActivity(), SectionTemplateActivity.class);
            i.putExtra("temp_id", id);
            i.putExtra("title", title);
            i.putExtra("desc", desc);
            i.putExtra("url", url);
            getActivity().startActivity(i);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The prefix is added whenever arguments exist, so image is non-empty here. It stays
            // null only when the fragment has no arguments, which is the case the check in
            // onCreateView skips.
            image = "http://api.catalog.example/" + getArguments().getString("GET_IMAGE_COLLECTIONS");
            id = getArguments().getString("temp_id");
            tempType = getArguments().getString("temp_type");
            url = getArguments().getString("url");
            title = getArguments().getString("title");
            desc = getArguments().getString("desc");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from the activity rather than the passed inflater; attachToRoot is false
        // because the pager adds the page itself.
        this.rootView = LayoutInflater.from(getActivity()).inflate(R.layout.collection_pager_item, container, false);
        // Binding must run before Glide, because it is what assigns bannerImage (and the click
        // handler).
        ButterKnife.bind(this, rootView);
        if (image != null && !image.isEmpty()) {
            // The placeholder shows until the download finishes, then the image cross-fades in.
            Glide.with(getActivity())
                    .load(image)
                    .placeholder(R.drawable.temp_place_holder)
                    .crossFade()
                    .into(bannerImage);
        }
        return rootView;
    }
}
