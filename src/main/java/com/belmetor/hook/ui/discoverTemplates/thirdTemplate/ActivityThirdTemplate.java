/*
 * Shows one template story as a heading, title, description, header image and a two-column grid of
 * images, with a share action in the toolbar. onCreate injects the presenter, inflates and binds
 * the layout, registers with EventBus, reads the template id and share URL from the intent, and
 * requests the data. The reply arrives as an EventThirdTemplate in OnEvent, which either fills the
 * screen or shows an error view. The error view's retry button sends the same request again.
 * Tapping any grid image opens the scroll gallery with every image URL.
 */
package com.belmetor.hook.ui.discoverTemplates.thirdTemplate;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.DiscoverTemplateModel.Template3OutputModel;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.events.EventThirdTemplate;
import com.belmetor.hook.recycleritemclicklistener.RecyclerItemClickListener;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.ui.scrollGallery.ActivityScrollGallery;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.ThirdTemplateView;

public class ActivityThirdTemplate extends BaseActivity implements ThirdTemplateView {

    @BindView(R.id.templat1RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.tootbar_center_text)
    TextView mToolbarText;
    @BindView(R.id.edit_icon_container)
    RelativeLayout mEditIcon;
    @BindView(R.id.selectIcon)
    ImageView mSelectIcon;
    @BindView(R.id.iv_header)
    ImageView mHeaderImageView;
    @BindView(R.id.template1_header)
    TextView mHeaderTextView;
    @BindView(R.id.template1_description)
    TextView mDesTextView;
    @Inject
    ThirdTemplatePresenter mSecondTemplatePresenter;
    private Context mContext;
    private ThirdTemplateAdapter mImagesAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * The empty defaults are used when the intent lacks these extras; with no "temp_id", the
     * request is sent with "".
     */
    private String mTempID = "", mDesc = "", mTitle = "", mUrl = "";
    private List<String> imgList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used in attachView below.
        getActivityComponent().inject(this);
        // The layout is inflated into the frame supplied by BaseActivity.
        LayoutInflater.from(this).inflate(R.layout.activity_second_template, frameLayout);
        // Must follow the inflate, or the bound ids would not be found in the window.
        ButterKnife.bind(this);
        mContext = this;
        init();
        showToolbar(false);
        // The select icon is reused as the share button; its click handler is onShareIconClick.
        mSelectIcon.setImageResource(R.drawable.share_android);
        mEditIcon.setVisibility(View.GONE);
        mSecondTemplatePresenter.attachView(this);

        // Registered before the request at the end of onCreate, so the reply event already has a
        // subscriber.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent.hasExtra("temp_id")) {
            mTempID = getIntent().getExtras().getString("temp_id");
        }
        if (intent.hasExtra("url")) {
            mUrl = getIntent().getExtras().getString("url");
        }


        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mSecondTemplatePresenter.getThirdTemplateData(mTempID);
    }

    @OnClick(R.id.back_button)
    void onBackButtonClick() {
        onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, later template events no longer reach this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode, this runs on the posting thread; because it touches views, the event
     * must be posted from the main thread.
     */
    @Subscribe
    public void OnEvent(EventThirdTemplate mResponse) {

        // Progress is hidden for both error and success.
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if (mResponse.isError) {
            showErrorView(mResponse.mError);
        } else {
            // With a null response or result, nothing is filled in beyond hiding progress.
            if (mResponse.getmResponse() != null && mResponse.getmResponse().getResult() != null) {

                if (mResponse.getmResponse().getResult().getHeading() != null) {
                    mHeaderTextView.setText(mResponse.getmResponse().getResult().getHeading());
                }

                if (mResponse.getmResponse().getResult() != null) {
                    // Title and description are kept in fields because the share text is built
                    // from them later.
                    mDesc = mResponse.getmResponse().getResult().getDescription();
                    mTitle = mResponse.getmResponse().getResult().getTitle();
                    mToolbarText.setText(mTitle);
                    mDesTextView.setText(mDesc);
                }
                // The header image loads only for a non-empty path; the placeholder shows while
                // loading.
                if (mResponse.getmResponse().getResult().getHeaderImage() != null && !mResponse.getmResponse().getResult().getHeaderImage().isEmpty()) {
                    String url = "http://api.example/" + mResponse.getmResponse().getResult().getHeaderImage();
                    Glide.with(mContext)
                            .load(url)
                            .placeholder(R.drawable.discover_place_holder)
                            .into(mHeaderImageView);
                }

                if (mResponse.getmResponse().getResult().getImages() != null && mResponse.getmResponse().getResult().getImages().size() > 0) {
                    imgList = new ArrayList<String>();
                    for (int i = 0; i < mResponse.getmResponse().getResult().getImages().size(); i++) {
                        imgList.add("http://api.example/" + ((Template3OutputModel.Image) mResponse.getmResponse().getResult().getImages().get(i)).getImage());
                    }

                    mImagesAdapter = new ThirdTemplateAdapter(mContext, imgList);
                    mRecyclerView.setAdapter(mImagesAdapter);
                    mRecyclerView.addItemDecoration(new SpacesItemDecoration(25));

                    mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The tapped position is not passed, so every tap opens the gallery
                            // with the full list.
                            Intent intent = new Intent(ActivityThirdTemplate.this, ActivityScrollGallery.class);
                            // The cast holds because imgList is always created as an ArrayList
                            // above.
                            intent.putStringArrayListExtra("product_images__url", (ArrayList<String>) imgList);
                            startActivity(intent);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                            //do nothing
                        }
                    }));
                }
            }
        }
    }

    /**
     * Builds an error panel from the ErrorModel's drawable id and message and adds it to the error
     * container. Retry clears the container, shows progress and re-sends the request, and the next
     * event decides what is shown.
     */
    private void showErrorView(ErrorModel mError) {
        View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_error_image);
        Button btnAction = (Button) view.findViewById(R.id.btn_action);
        TextView tvText = (TextView) view.findViewById(R.id.tv_text);
        iv.setImageResource((mError.getResourceId()));
        tvText.setText(mError.getMessage());
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                mRelativeLayoutProgress.setVisibility(View.VISIBLE);
                mSecondTemplatePresenter.getThirdTemplateData(mTempID);
            }
        });
        mContainerErrorView.addView(view);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Shares plain text such as "Check out <title>\n<desc>\n<url>". The resolveActivity check
     * avoids starting an intent that no app can handle.
     */
    @OnClick(R.id.selectIcon)
    void onShareIconClick() {
        Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setText("Check out " + mTitle + "\n" + mDesc + "\n" + mUrl)
                .getIntent();
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
        // The analytics event fires even when no share app was found.
        CleverTapAnalytics.getInstance(this).fireEvent("Event_Discover_Story_Share", mTitle, "");
    }
}
