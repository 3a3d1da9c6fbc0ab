/*
 * Full-screen image gallery. It reads a list of image URLs from the launching intent, wraps each
 * URL in a PicassoImageLoader, and hands the resulting media list to ScrollGalleryView with
 * thumbnails hidden and zoom on. The close icon finishes the activity through the click binding.
 */
package com.belmetor.hook.ui.scrollGallery;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.veinhorn.scrollgalleryview.MediaInfo;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import java.util.ArrayList;
import java.util.List;

public class ActivityScrollGallery extends FragmentActivity {

    private ArrayList<String> images = new ArrayList<>();
    private ScrollGalleryView scrollGalleryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scroll_gallery);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Returns null when the extra is absent, which is why the list is checked before
            // sizing and looping; a missing list yields an empty gallery.
            images = extras.getStringArrayList("product_images__url");
        }
        // Sized to the URL count; for three URLs the list starts with capacity 3.
        List<MediaInfo> mediaInfoList = new ArrayList<>(images != null ? images.size() : 0);
        if (images != null) {
            for (String imgUrl : images) {
                mediaInfoList.add(MediaInfo.mediaLoader(new PicassoImageLoader(imgUrl)));
            }
        }

        scrollGalleryView = (ScrollGalleryView) findViewById(R.id.scroll_gallery_view);
        scrollGalleryView
                .hideThumbnails(true)
                .setThumbnailSize(100)
                .setZoom(true)
                .setFragmentManager(getSupportFragmentManager())
                .addMedia(mediaInfoList);
    }

    /**
     * Wired by ActivityScrollGallery_ViewBinding, which calls this from a debouncing click
     * listener.
     */
    @OnClick(R.id.cross_icon)
    void onCrossClick(){
       finish();
    }
}
