/*
 * Plays an intro video and moves on to the login/register screen, either when skip is tapped or
 * when playback completes. ButterKnife binds the views in onCreate, and onResume sets the video
 * source, starts it and registers the completion listener. The next screen is started without
 * finishing this one, so Back returns here and onResume plays the video again.
 */
package com.belmetor.hook.ui.walkthrough;

import android.content.Intent;
import android.media.MediaPlayer;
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
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;

public class ActivityWalkthrough extends AppCompatActivity {

    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.skip_container)
    LinearLayout linearLayout;
    @BindView(R.id.back_text_view)
    TextView mBackButton;


    @OnClick(R.id.skip_text_view)
    void onSkipClicked() {
        startActivity(new Intent(ActivityWalkthrough.this, ActivityLoginRegister.class));
    }

    @OnClick(R.id.back_text_view)
    void onBackClicked() {
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding searches the window's decor
        // view and throws if a required view is missing.
        setContentView(R.layout.activity_new_walkthrough);
        ButterKnife.bind(this);

        // Hidden from the start, so its click handler cannot fire while it stays gone.
        mBackButton.setVisibility(View.GONE);
        // Raises the skip container in its parent's drawing order so it stays on top of the video.
        linearLayout.bringToFront();

    }

    @Override
    protected void onResume() {
        super.onResume();
        String uriPath = "android.resource://" + getPackageName() + "/";

        mVideoView.setVideoURI(Uri.parse(uriPath));
        mVideoView.requestFocus();

        //starting
        mVideoView.start();

        // Set again on every resume, which replaces the previous listener.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                startActivity(new Intent(ActivityWalkthrough.this, ActivityLoginRegister.class));

            }
        });


    }
}
