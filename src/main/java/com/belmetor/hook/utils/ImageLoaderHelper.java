package com.belmetor.hook.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmetor.hook.R;

/**
 * Loads product images from their addresses into image views, with the app's placeholders.
 */
public class ImageLoaderHelper {
    private final Context mContext;

    public ImageLoaderHelper(Context context) {
        this.mContext = context;
    }

    /** Wide product and gallery images. */
    public void loadImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(R.drawable.discover_place_holder_rect)
                .error(R.drawable.discover_place_holder_rect).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /** Product tiles in the category and template lists. */
    public void loadImageCategory(String url, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(R.drawable.discover_place_holder)
                .error(R.drawable.discover_place_holder).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /** Small wishlist thumbnails. */
    public void load(String url, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(R.drawable.temp_place_holder)
                .error(R.drawable.temp_place_holder).into(imageView);
    }
}
