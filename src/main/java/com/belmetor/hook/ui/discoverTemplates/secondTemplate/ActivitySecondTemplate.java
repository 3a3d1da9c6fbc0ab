/*
 * Shows one discover template screen: onCreate injects, inflates its layout into the inherited
 * frameLayout, binds views, reads the title, desc, temp_id and url extras, sets a two-column grid
 * and asks the presenter to load the template by id. The reply is not returned to the caller; it
 * arrives as an EventSecondTemplate on the default EventBus and is handled by OnEvent. OnEvent
 * either shows an error panel with a retry button or fills the heading, title, description, header
 * image and image grid. mTitle and mDesc start from the extras, may be overwritten by the reply,
 * and are then used to build the share text.
 */
package com.belmetor.hook.ui.discoverTemplates.secondTemplate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.events.EventSecondTemplate;
import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.MvpView;
import org.greenrobot.eventbus.Subscribe;

public class ActivitySecondTemplate extends BaseActivity implements MvpView {
    @BindView(R.id.tootbar_center_text)
    TextView mToolbarText;
    @BindView(R.id.editIcon)
    ImageView mEditIcon;
    @BindView(R.id.selectIcon)
    ImageView mSelectIcon;
    @BindView(R.id.iv_header)
    ImageView mHeaderImageView;
    @BindView(R.id.templat1RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.template1_header)
    TextView mHeaderTextView;
    @BindView(R.id.template1_description)
    TextView mDescriptionTextView;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.Horizontal_progress)
    ProgressBar pb;

    /**
     * Set by getActivityComponent().inject(this) at the start of onCreate, so it is null until
     * then and must not be used earlier.
     */
    @Inject
    SecondTemplatePresenter mSecondTemplatePresenter;
    private Context mContext;
    private SecondTemplateAdapter mImagesAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Stays empty when the intent has no temp_id extra, and that empty id is still passed to the
     * presenter.
     */
    private String mTempID = "";
    private String mDesc = "";
    private String mTitle = "";
    /**
     * Taken only from the intent and used only in the share text, so the reply never changes it.
     */
    private String mUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // The layout goes into the container supplied by BaseActivity, and ButterKnife.bind must
        // come after this because the bound views live in this layout.
        LayoutInflater.from(this).inflate(R.layout.activity_second_template, frameLayout);
        ButterKnife.bind(this);
        mContext = this;
        init();
        showToolbar(false);
        pb.setVisibility(View.VISIBLE);
        // Halves the bar's height on screen while keeping its width.
        pb.setScaleY(0.5f);
        showToolbar(false);
        mSelectIcon.setImageResource(R.drawable.share_android);
        mEditIcon.setVisibility(View.GONE);
        mSecondTemplatePresenter.attachView(this);
        // Registers before the load request below, so a reply event posted for that request can
        // reach OnEvent.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Each extra replaces its empty default only when present, so a missing extra leaves an
        // empty string in the share text.
        if (intent.hasExtra("title")) {
            mTitle = getIntent().getExtras().getString("title");

        }
        if (intent.hasExtra("desc")) {
            mDesc = getIntent().getExtras().getString("desc");

        }
        if (intent.hasExtra("temp_id")) {
            mTempID = getIntent().getExtras().getString("temp_id");

        }
        if (intent.hasExtra("url")) {
            mUrl = getIntent().getExtras().getString("url");

        }
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // Starts the load; the grid has no adapter until OnEvent receives images.
        mSecondTemplatePresenter.getSecondTemplateData(mTempID);
    }


    @OnClick(R.id.back_button)
    void onBackButtonClick() {
        onBackPressed();
    }

    /**
     * Inflates the error layout without a parent, fills its image and message from the ErrorModel,
     * and adds it to the error container. The retry button clears and hides the container, shows
     * the progress view and re-requests the same template id, whose reply again comes through
     * OnEvent.
     */
    private void showErrorView(ErrorModel error) {
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.error_layout, null, false);

        ImageView errorImage = (ImageView) alertLayout.findViewById(R.id.iv_error_image);
        Button btnAction = (Button)alertLayout.findViewById(R.id.btn_action);
        TextView textView = (TextView)alertLayout.findViewById(R.id.tv_text);

        errorImage.setImageResource(error.getResourceId());
        textView.setText(error.getMessage());

        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                mRelativeLayoutProgress.setVisibility(View.VISIBLE);
                mSecondTemplatePresenter.getSecondTemplateData(mTempID);
            }
        });
        mContainerErrorView.addView(alertLayout);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void OnEvent(EventSecondTemplate  event){
        // Both progress views are hidden whatever the outcome; with no error and a null model or
        // result, nothing else changes.
        pb.setVisibility(View.GONE);
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if(event.isError){
            showErrorView(event.mError);
        }else if(event.getModel()!=null
                &&event.getModel().getResult()!=null){
            if(event.getModel().getResult().getHeading()!=null){
                mHeaderTextView.setText(event.getModel().getResult().getHeading());
            }
            if(event.getModel().getResult().getTitle()!=null){
                // The reply's title replaces the one from the extras, so a later share uses it.
                mTitle = event.getModel().getResult().getTitle();
                mToolbarText.setText(mTitle);
            }
            if(event.getModel().getResult().getHeaderImage()!=null&&
                    !event.getModel().getResult().getHeaderImage().isEmpty()){
                // The header image path from the reply is appended to a fixed base address before
                // Glide loads it; a null or empty path leaves the header image as it was.
                Glide.with(mContext).load("http://api.example/"+event.getModel().getResult().getHeaderImage()).into(mHeaderImageView);
            }
            if(event.getModel().getResult().getDescription()!=null){
                mDesc = event.getModel().getResult().getDescription();
                mDescriptionTextView.setText(mDesc);
            }
            // A new adapter is set only for a non-empty list, so an empty list keeps whatever
            // adapter the grid already had.
            if(event.getModel().getResult().getImages()!=null&&
                    event.getModel().getResult().getImages().size()>0){
                mImagesAdapter = new SecondTemplateAdapter(mContext,event.getModel().getResult().getImages());
                mRecyclerView.setAdapter(mImagesAdapter);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that events posted after destruction are not delivered to this activity.
        EventBus.getDefault().unregister(this);
    }
    @OnClick(R.id.selectIcon)
    void onShareIconClick() {
        // For title "Park", desc "Walk" and url "u", the text is "Check out Park", "Walk" and "u"
        // on three lines.
        Intent share = ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setText("Check out "+mTitle+"\n"+mDesc+"\n"+mUrl)
                .getIntent();
        // Starts the share only when some activity can handle the intent.
        if (share.resolveActivity(getPackageManager()) != null) {
            startActivity(share);
        }
        // The analytics event is sent even when no share target was found.
        CleverTapAnalytics.getInstance(this).fireEvent("Event_Discover_Story_Share", mTitle, "");
    }
}
