// Stand-in for scrollgalleryview's com.veinhorn.scrollgalleryview.ScrollGalleryView: a ViewPager of
// image pages (pinch-zoomable when zoom is on) above a strip of thumbnails that select the page.
// Each entry's images come from its MediaLoader. Pages are plain views here, so no fragment
// manager is needed.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

import java.util.ArrayList;
import java.util.List;

public class ScrollGalleryView extends LinearLayout {
    private final List<MediaInfo> media = new ArrayList<>();
    private final ViewPager pager;
    private final HorizontalScrollView thumbnailScroll;
    private final LinearLayout thumbnails;
    private int thumbnailSize;
    private boolean zoom;

    private final MediaLoader.Callback loaded = new MediaLoader.Callback() {
        @Override
        public void onSuccess() {
            invalidate();
        }
    };

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        thumbnailScroll = new HorizontalScrollView(context);
        thumbnails = new LinearLayout(context);
        thumbnails.setOrientation(HORIZONTAL);
        thumbnailScroll.addView(thumbnails);
        addView(thumbnailScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        thumbnailSize = dp(60);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return media.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = zoom ? new ZoomImageView(getContext()) : new ImageView(getContext());
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                media.get(position).getLoader().loadMedia(getContext(), page, loaded);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    public ScrollGalleryView hideThumbnails(boolean hide) {
        thumbnailScroll.setVisibility(hide ? GONE : VISIBLE);
        return this;
    }

    /** Size of each thumbnail in dp. */
    public ScrollGalleryView setThumbnailSize(int size) {
        thumbnailSize = dp(size);
        return this;
    }

    public ScrollGalleryView setZoom(boolean zoom) {
        this.zoom = zoom;
        return this;
    }

    /**
     * The manager is ignored here, whereas the library keeps it to run its fragment-based pager
     * adapter.
     */
    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        return this;
    }

    public ScrollGalleryView addMedia(List<MediaInfo> infos) {
        for (MediaInfo info : infos) {
            final int position = media.size();
            media.add(info);
            ImageView thumbnail = new ImageView(getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            thumbnails.addView(thumbnail, new LayoutParams(thumbnailSize, thumbnailSize));
            info.getLoader().loadThumbnail(getContext(), thumbnail, loaded);
        }
        pager.getAdapter().notifyDataSetChanged();
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** An image page that pinch gestures scale between 1x and 4x. */
    static class ZoomImageView extends ImageView {
        private final ScaleGestureDetector detector;
        private float scale = 1f;

        ZoomImageView(Context context) {
            super(context);
            detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                    setScaleX(scale);
                    setScaleY(scale);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            detector.onTouchEvent(event);
            if (scale > 1f) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
    }
}
