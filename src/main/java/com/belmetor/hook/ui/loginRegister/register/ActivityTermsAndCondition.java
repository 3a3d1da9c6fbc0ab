/*
 * Shows a web page inside the base activity's frame, with Accept and Disagree buttons below it.
 * onCreate inflates the layout, binds the views, sets up the toolbar and reads the title, URL and
 * button-hiding flag from the intent extras. initialize then loads the page. Accept posts
 * EventAccept(true) on the default EventBus and closes the screen, while Disagree only closes it.
 * The class also serves as FragmentRegister's RegisterListener for back and sign-up callbacks.
 */
package com.belmetor.hook.ui.loginRegister.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.events.EventAccept;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.interest.ActivityInterest;
import com.belmetor.hook.utils.Constants;

import org.greenrobot.eventbus.EventBus;

public class ActivityTermsAndCondition extends BaseActivity implements FragmentRegister.RegisterListener
{

    @BindView(R.id.disagreeAcceptlay)
    LinearLayout mDisagreeAcceptlay;
    private WebView mWebView;
    private String toolbarName;
    private String mUrl;
    private boolean hideView;
    private boolean isMidLogin=false;

    /**
     * Relies on toolbarName, mUrl and hideView being read in onCreate first. Without extras they
     * stay null, null and false.
     */
    private void initialize() {
        setToolbarText(toolbarName);
        mWebView= (WebView) findViewById(R.id.webview);
        mWebView.loadUrl(mUrl);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // The button row's visibility is set only when a page finishes loading, so until then it
        // keeps whatever state the layout defines.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(hideView)
                {
                    mDisagreeAcceptlay.setVisibility(View.GONE);
                }
                else
                {
                    mDisagreeAcceptlay.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @OnClick(R.id.accept_button)
    void onAcceptSelected() {
        // Acceptance reaches other screens through the bus rather than an activity result, and
        // finish then closes this screen.
        EventBus.getDefault().post(new EventAccept(true));
        finish();
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A count above one means more than the first fragment is stacked, so only the top one is
        // popped. With one or zero entries the whole activity closes.
        if(getFragmentManager().getBackStackEntryCount()>1)
        {
            getFragmentManager().popBackStack();
        }
        else
        {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating into the base activity's frameLayout must happen before ButterKnife.bind,
        // which needs disagreeAcceptlay and the buttons to be present.
        LayoutInflater.from(this).inflate(R.layout.activity_terms_and_condition,frameLayout);
        ButterKnife.bind(this);
        init();
        showToolbar(true);
        showSearchSkip(false,false);
        showBack(true);
        Bundle b=getIntent().getExtras();
        if(b!=null)
        {
            toolbarName=b.getString("Toolbar_Name");
            hideView=b.getBoolean("HIDE_BUTTTONS");
            mUrl=b.getString(Constants.ABOUT_US_WEB_URL);
        }
        initialize();
    }

    @OnClick(R.id.disagree_button)
    void onDisagreeButtonClicked() {
        finish();
    }

    @Override
    public void onSignUpForRegisterClick() {
        // When isMidLogin is set, the result code -1 goes back to the caller and the screen
        // closes. Otherwise the interest screen starts as the root of a new task, clearing the
        // current one.
        if(isMidLogin)
        {
            setResult(-1);
            finish();
        }
        else
        {
            Intent intent = new Intent(ActivityTermsAndCondition.this, ActivityInterest.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }
}
