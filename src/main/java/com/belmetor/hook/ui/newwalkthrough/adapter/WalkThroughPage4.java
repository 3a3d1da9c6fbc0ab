/*
 * Fourth walkthrough page: whenever it becomes visible it fades its message in three times, each
 * fade showing the next of three slogans, with a counter shared with the animation listener
 * choosing the text.
 */
package com.belmetor.hook.ui.newwalkthrough.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

public class WalkThroughPage4 extends Fragment {
    private CustomTextView mMessage;
    /**
     * Counts which slogan is showing; reset to zero each time the page becomes visible so the
     * sequence starts over.
     */
    int i;


    private void getWidgets(View view) {
        mMessage = (CustomTextView) view.findViewById(R.id.message);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.walk_through_page4_layout, container, false);
        getWidgets(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // To set the msg with animation
            Animation animation = new AlphaAnimation((float) 0.0, 1); //fade in from invisible to visible
            animation.setDuration(1500); //1.5 second duration for each animation cycle
            i = 0;
            // Each cycle shows the next message
            animation.setRepeatCount(2);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    i++;
                    mMessage.setText("Be In\nThe Know.");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                // Trace: onAnimationStart sets i to 1 and shows the first text; the first repeat
                // sees 1, raises i to 2 and shows the second; the second repeat sees 2 and shows
                // the third, leaving i at 2.
                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (i == 1) {
                        i++;
                        mMessage.setText("Get Price\nDrop Alerts.");
                    } else if (i == 2) {
                        mMessage.setText("Shop Fashion\nLike a Pro.");
                    }

                }
            });
            animation.setStartOffset(500);
            mMessage.setAnimation(animation);
            mMessage.setVisibility(View.VISIBLE);
        }
    }
}
