/*
 * Media loader for one image URL, built with Glide despite its name. The full image loads
 * unchanged, while the thumbnail gets a placeholder, a center crop and a 150 by 150 pixel size.
 */
package com.belmetor.hook.ui.scrollGallery;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belmetor.hook.R;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class PicassoImageLoader implements MediaLoader {

    private String url;

    public PicassoImageLoader(String url) {
        this.url = url;
    }

    /**
     * Always true, so the gallery treats every item from this loader as a still image.
     */
    public boolean isImage() {
        return true;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, Callback callback) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, Callback callback) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.discover_place_holder)
                .centerCrop()
                .override(150, 150)
                .into(thumbnailView);
    }

}
