package com.belmetor.hook.ui.profile.paginatedlike;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.v2likemodel.Product;

/**
 * Grid adapter over exactly one Product; the position argument is ignored throughout.
 */
public class LikeItemAdapter extends BaseAdapter {
    private Product mProductItems;
    private Context mContext;

    // Gets the context so it can be used later
    public LikeItemAdapter(Product _productItems, Context context) {

        mProductItems = _productItems;
        mContext = context;
    }

    // The adapter always shows a single product image
    @Override
    public int getCount() {
        return 1;
    }

    // Required by the adapter structure, not used.
    @Override
    public Object getItem(int position) {
        return null;
    }

    // Required by the adapter structure, not used.
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position,
                        View convertView, ViewGroup parent) {


        View view = convertView;
        // The image is loaded only when a view is newly inflated; a passed-in convertView is
        // returned unchanged.
        if (view == null) {
            // mContext must be an Activity here; any other Context type throws ClassCastException
            // on this cast.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            view = inflater.inflate(R.layout.likes_item, parent, false);

            // Get the image view from the inflated layout by its id.
            ImageView image = (ImageView) view.findViewById(R.id.likes_image_view);
            // A null or empty URL skips Glide entirely, leaving the image view as the layout
            // defines it.
            if(mProductItems.getProductImgUrl() != null && !mProductItems.getProductImgUrl().isEmpty()){
            Glide.with(mContext)
                    .load(mProductItems.getProductImgUrl())
                    .placeholder(R.drawable.discover_place_holder)
                    .into(image);
            }
        }

        return view;
    }

}
