/*
 * Backs a list widget that shows one image per liked product in the given Product. getItem returns
 * null and getItemId returns 0, so callers can only use positions.
 */
package com.belmetor.hook.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.likedProducts.Product;

public class LikesAdapter extends BaseAdapter {
    private Product mProductItems;
    private Context mContext;

    public LikesAdapter(Product productItems,Context context){
        mProductItems= productItems;
        mContext = context;
    }

    @Override
    public int getCount() {
        // The item count is the size of the liked-product list.
        return mProductItems.getLikedProducts().size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View convertView = view;
        if (view == null) {
            // mContext must be an Activity, or this cast throws.
            LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.likes_item, viewGroup, false);
        }
        // The cell is reused when one is passed in, so every path below must set the image to
        // avoid showing a stale picture.
        ImageView imageViews = (ImageView) convertView.findViewById(R.id.likes_image_view);


        // A null or empty URL skips Glide and shows the layout's placeholder, also in a recycled
        // cell.
        if(mProductItems.getLikedProducts().get(i).getProductImgUrl()!= null && !mProductItems.getLikedProducts().get(i).getProductImgUrl().isEmpty()) {
            Glide.with(mContext).load(mProductItems.getLikedProducts().get(i).getProductImgUrl()).placeholder(R.drawable.discover_place_holder).into(imageViews);
        } else {
            Glide.clear(imageViews);
            imageViews.setImageResource(R.drawable.discover_place_holder);
        }
        return convertView;
    }




}
