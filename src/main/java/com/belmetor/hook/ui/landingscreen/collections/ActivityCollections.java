package com.belmetor.hook.ui.landingscreen.collections;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.events.EventForthTemplate;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.utils.DialogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityCollections extends BaseActivity implements CollectionView {

    @Inject
    CollectionPresenter mCollectionPresenter;

    @BindView(R.id.tootbar_center_text)
    TextView mToolbarText;

    @BindView(R.id.editIcon)
    ImageView mEditIcon;
    @BindView(R.id.selectIcon)
    ImageView mSelectIcon;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.webviewprogressBar)
    ProgressBar loadingBar;

    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;

    @BindView(R.id.gif_progress)
    RelativeLayout gifProgress;

    Context mContext;

    private String mTitle;
    private String mDesc;
    private String mTempId;

    private String url;
    private String mCopyRightText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into frameLayout from BaseActivity, and ButterKnife.bind must
        // follow so the bound views exist before any of them are used below.
        LayoutInflater.from(this).inflate(R.layout.activity_activity_collections, frameLayout);
        ButterKnife.bind(this);
        init();
        mContext = this;
        // Injection must happen before attachView, because mCollectionPresenter is filled in by
        // the injector.
        getActivityComponent().inject(this);
        mCollectionPresenter.attachView(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showToolbar(false);

        // The select icon serves as the share button, and the edit icon stays hidden until a
        // template result arrives.
        mSelectIcon.setImageResource(R.drawable.share_android);
        mEditIcon.setVisibility(View.GONE);
        //Set clients & Web view Setting
        webView.setWebViewClient(new MyWebViewClient());
        //Make API Call For Activity Page

        Intent intent = getIntent();
        if (intent.hasExtra("temp_id")) {
            mTempId = getIntent().getExtras().getString("temp_id");
        }

        // A missing or empty template id means no fetch. Both extras may be present, in which case
        // the buy URL loads at once and a later template result loads again.
        if (mTempId != null && !mTempId.equalsIgnoreCase("")) {
            mCollectionPresenter.getForthTemplateData(mTempId);

        }

        if (intent.hasExtra("buyurl")) {
            url = getIntent().getExtras().getString("buyurl");
            // With a direct buy URL the share button is hidden and stays hidden, since onEvent
            // never shows it again.
            mSelectIcon.setVisibility(View.GONE);
            Log.e("URL", ":" + url);
            loadUrlIntoWebVIew();
        }
    }

    /**
     * Shows the thin progress bar while a page loads and keeps every link inside this WebView
     * instead of handing it to another app.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            loadingBar.setVisibility(View.GONE);
            loadingBar.setProgress(100);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadingBar.setVisibility(View.VISIBLE);
            // bringToFront keeps the bar drawn above the WebView in their shared parent.
            loadingBar.bringToFront();
            loadingBar.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation in this WebView and builds
            // its history, which onKeyDown uses for back navigation.
            view.loadUrl(url);
            return true;
        }

    }

    private void loadUrlIntoWebVIew() {
        // Settings are applied to the same WebView on every call; JavaScript and zoom are turned
        // on after loadUrl is issued, and the gifProgress overlay is hidden because the thin
        // progress bar takes over.
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        gifProgress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCollectionPresenter.detachView();
        // Unregistering pairs with the register in onCreate so EventBus stops delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.selectIcon)
    void onShareIconClick() {

        /* Report to analytics */
        CleverTapAnalytics.getInstance(this).fireEvent("Event_Discover_Story_Share", mTitle, "");

        String mimeType = "text/plain";
        // The shared text puts title, description and URL on separate lines; a value still null is
        // written as the text null, e.g. title and description before any template result.
        Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                .setType(mimeType)
                .setText("Check out " + mTitle + "\n" + mDesc + "\n" + url)
                .getIntent();

        // A null from resolveActivity means no app can take plain text, and the share is skipped
        // instead of throwing.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }

    @OnClick(R.id.back_button)
    void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.editIcon)
    void onCopyRightIconClick() {
        DialogUtils.infoDialog(ActivityCollections.this, mCopyRightText, true);
    }

    @Subscribe
    public void onEvent(EventForthTemplate template) {
        // The loader is hidden for both the error and the success outcome.
        gifProgress.setVisibility(View.GONE);
        if (template.isError) {
            showErrorView(template.mError);
        } else {
            if (template.mResponse.getResult().getTitle() != null) {
                mTitle = template.mResponse.getResult().getTitle();
                mToolbarText.setText(mTitle);
                mToolbarText.setText("Hook Shares");
            }
            if (template.mResponse.getResult().getDescription() != null) {
                mDesc = template.mResponse.getResult().getDescription();

            }
            // A null URL in the result leaves the previous url, such as a buy URL from the intent,
            // in place before the page loads.
            if (template.mResponse.getResult().getUrl() != null) {
                url = template.mResponse.getResult().getUrl();

            }
            mEditIcon.setVisibility(View.VISIBLE);
            mEditIcon.setImageResource(R.drawable.copyright_icon);

            mCopyRightText = template.mResponse.getResult().getCopyrightText();

            loadUrlIntoWebVIew();
        }

    }

    private void showErrorView(ErrorModel mError) {
        // A fresh error view is built on each error and added to mContainerErrorView; the retry
        // click removes it again, so repeated errors do not stack views.
        View errorView = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView imageView = errorView.findViewById(R.id.iv_error_image);
        Button button = errorView.findViewById(R.id.btn_action);
        TextView textView = errorView.findViewById(R.id.tv_text);
        imageView.setImageResource(mError.getResourceId());
        textView.setText(mError.getMessage());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                // Retry shows the loader again and asks the presenter for the same mTempId, whose
                // result comes back through onEvent.
                gifProgress.setVisibility(View.VISIBLE);
                //makeApiCall
                mCollectionPresenter.getForthTemplateData(mTempId);
            }
        });
        mContainerErrorView.addView(errorView);
        mContainerErrorView.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back first steps through WebView history and closes the activity only when
                    // there is none; returning true marks the key as handled so default back
                    // handling does not also run.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        // The decor view's children, the WebView among them, are removed from the window before
        // the activity finishes.
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // With more than one fragment back stack entry, one is popped; with zero or one,
        // back_button closes the activity.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

}
