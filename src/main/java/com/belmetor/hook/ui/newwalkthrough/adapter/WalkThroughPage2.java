/*
 * Second walkthrough page: each time it becomes visible to the user it animates its scroll view
 * from the top to the bottom of its content over ten seconds and fades in the message after half a
 * second. Touches on the scroll view are consumed so only the animation moves it.
 */
package com.belmetor.hook.ui.newwalkthrough.adapter;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class WalkThroughPage2 extends Fragment {
    ImageView imageView1;
    ScrollView scrollView;
    CustomTextView message;
    boolean hasLoadedOnce = false;
    /**
     * Kept so a running scroll can be cancelled when the page becomes visible again, instead of
     * two animators competing for the scroll position.
     */
    private ObjectAnimator scrollAnimator;

    private void getWidget(View view) {
        imageView1 = (ImageView) view.findViewById(R.id.image2);
        scrollView = (ScrollView) view.findViewById(R.id.scroll);
        message = (CustomTextView) view.findViewById(R.id.message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.walk_through_page2_layout, container, false);
        getWidget(view);
        // Block manual scrolling; the page scrolls only by animation
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Scroll Downwards
            scrollView.clearAnimation();
            if (scrollAnimator != null) scrollAnimator.cancel();
            // The end value is the height of the scroll view's first child, so a child 3000 pixels
            // tall animates scrollY from 0 toward 3000; the scroll view clamps it to the largest
            // position its content allows.
            scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", 0, scrollView.getChildAt(0).getHeight());
            scrollAnimator.setDuration(10000).start();

            // To set the msg with animation
            Animation animation = new AlphaAnimation((float) 0.0, 1); //fade in from invisible to visible
            animation.setDuration(1000); //1 second duration for each animation cycle
            // With the 500 ms offset and 1000 ms duration the message is fully opaque 1.5 seconds
            // after the page is shown.
            animation.setStartOffset(500);
            message.setAnimation(animation);
            message.setVisibility(View.VISIBLE);
        }
    }
}
