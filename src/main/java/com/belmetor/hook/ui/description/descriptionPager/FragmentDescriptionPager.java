/*
 * Shows one product image in the description pager and opens a full gallery when it is tapped.
 * newInstance stores the page's URL and the full URL list in the fragment arguments. onCreate
 * reads both back, copies the list and creates the image loader. onCreateView runs after onCreate,
 * so it can use that loader while it inflates the page, binds views with ButterKnife and loads the
 * image. The tap handler starts GalleryActivity with the copied list, using a shared-element
 * transition where the platform supports it.
 */
package com.belmetor.hook.ui.description.descriptionPager;

import android.app.ActivityOptions;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class FragmentDescriptionPager extends android.app.Fragment {
    private static final String TAG = "FragmentDescriptionPage";
    ImageLoaderHelper imageLoaderHelper;
    @BindView(R.id.product_image)
    ImageView mProductImage;
    /**
     * These lists belong to each instance; the image list comes from the fragment arguments.
     */
    private ArrayList<String> ImagenameList=new ArrayList<>();
    private ArrayList<String> ImagenamebackupList=new ArrayList<>();
    private String image = "";
    private View rootView;

    public static Fragment newInstance(String img, List<String> imageList) {
        Fragment fragment = new FragmentDescriptionPager();
        Bundle args = new Bundle();
        args.putString("Get_Product_Images", img);
        // The cast requires callers to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putStringArrayList("Get_Product_Image_List", (ArrayList<String>) imageList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            image = getArguments().getString("Get_Product_Images");
            ImagenameList = getArguments().getStringArrayList("Get_Product_Image_List");
        }
        // onCreate copies this instance's list into the backup list, and that copy is what the gallery
        // receives.
        ImagenamebackupList.clear();
        // If the fragment has no arguments, this copies the initial empty list and the gallery
        // opens with no images.
        ImagenamebackupList.addAll(ImagenameList);
        imageLoaderHelper = new ImageLoaderHelper(getActivity());
    }

    @OnClick(R.id.product_image)
    public void pagerClicked() {

        Intent intent = new Intent(getActivity(), GalleryActivity.class);
        intent.putStringArrayListExtra("images",ImagenamebackupList);
        // Scene transitions with shared elements exist only from API 21, so older devices get a
        // plain activity start.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The tapped image is paired with a transition name from resources; the gallery must
            // use the same name for the animation to match.
            Pair<View,String> p1 =new Pair<View, String>(mProductImage,getString(R.string.snap_search_transition));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(),p1);
            startActivity(intent,options.toBundle());
        }else {
            startActivity(intent);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_description_pager, container, false);
        ButterKnife.bind(this, rootView);
          // A null or empty URL leaves the image view as the layout inflated it.
          if (image!=null && !image.isEmpty()) {
                Log.i(TAG, "onCreateView: " + "\n" + image);
                imageLoaderHelper.loadImage(image, mProductImage);
            }
        return rootView;
    }
}
