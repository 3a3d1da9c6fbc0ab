/*
 * Plays a video full screen with a back control that closes the screen. The skip control is
 * hidden, and its container is raised above the video.
 */
package com.belmetor.hook.ui.aboutHook;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;

public class ActivityTakeATour extends AppCompatActivity {
    @BindView(R.id.back_text_view)
    TextView mBackButton;

    @BindView(R.id.skip_text_view)
    TextView mSkipButton;

    @BindView(R.id.video_view)
    VideoView mVideoView;

    @BindView(R.id.skip_container)
    LinearLayout linearLayout;

    @OnClick(R.id.back_text_view)
    void onBackClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_walkthrough);
        // Binding must come before the visibility changes below, which use the bound fields.
        ButterKnife.bind(this);
        mBackButton.setVisibility(View.VISIBLE);
        mSkipButton.setVisibility(View.GONE);

        // Moves the container in front of the video so the back control stays visible and can be
        // tapped.
        linearLayout.bringToFront();


        //specify the location of media file
        String uri = "android.resource://" + getPackageName() + "/" ;

        mVideoView.setVideoURI(Uri.parse(uri));
        mVideoView.requestFocus();
        mVideoView.start();

    }
}
