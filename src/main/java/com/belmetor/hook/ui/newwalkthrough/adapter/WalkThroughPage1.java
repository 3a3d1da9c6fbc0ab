/*
 * First walkthrough page: it inflates its layout, keeps the hook layout and message views, and two
 * seconds after the view is created slides the hook layout down and fades the message in, making
 * both visible.
 */
package com.belmetor.hook.ui.newwalkthrough.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class WalkThroughPage1 extends Fragment {
    private CustomTextView mMessage;
    private LinearLayout mHookLayout;
    private Handler mHandler;

    public WalkThroughPage1() {
        // Required empty public constructor
    }

    private void getWidgets(View view) {
        mHookLayout = (LinearLayout) view.findViewById(R.id.hook_layout);
        mMessage = (CustomTextView) view.findViewById(R.id.message);

    }

    /**
     * The delayed task runs on the thread that created the Handler, here the one calling
     * onCreateView, which for fragments is the main thread.
     */
    private void setText() {
        // Code to slide the hook layout
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the animation if the fragment was detached during the two-second wait,
                // since getContext would then return null and loading the animation would fail.
                if (isAdded()) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_new_walkthrough);
                    mHookLayout.startAnimation(animation);
                    // Visibility is set right after the animation starts so the view shows as it
                    // begins and stays shown after it ends.
                    mHookLayout.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_new_walkthrough);
                    mMessage.setAnimation(animation);
                    mMessage.setVisibility(View.VISIBLE);
                }
            }
        }, 2000);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.walk_through_page1_layout, container, false);
        getWidgets(view);
        setText();
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
