/*
 * Screen that lists information entries: about us, FAQ, privacy policy, terms, attribution,
 * support, contact us and a tour. Each tap logs an event to Flurry and to myApplication's
 * trackEvent. Every entry except the tour also records a CleverTap screen view. Web and asset
 * pages open in ActivityTermsAndCondition through callWebViewActivity, about us opens
 * AboutHookDialogFragment, and the tour starts ActivityTakeATour. onCreate builds the layout and
 * toolbar before any tap can arrive.
 */
package com.belmetor.hook.ui.aboutHook;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.loginRegister.register.ActivityTermsAndCondition;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.Utilities;

public class ActivityAboutHook extends BaseActivity {
    @BindView(R.id.version_text_view)
    TextView versionText;
    /**
     * Set at the end of onCreate and used by the click handlers. Clicks are handled on the main
     * thread after onCreate returns, so the field is set by then.
     */
    private CleverTapAnalytics cleverTapAnalytics;

    /**
     * Starts ActivityTermsAndCondition with three extras: HIDE_BUTTTONS set to true, the title
     * under Toolbar_Name, and the page address under Constants.ABOUT_US_WEB_URL.
     */
    public void callWebViewActivity(String title, String url) {
        Intent i = new Intent(ActivityAboutHook.this, ActivityTermsAndCondition.class);
        i.putExtra("HIDE_BUTTTONS", true);
        i.putExtra("Toolbar_Name", title);
        i.putExtra(Constants.ABOUT_US_WEB_URL, url);
        startActivity(i);
    }

    @OnClick(R.id.about_us_card_view)
    void onAboutUsSelected() {
        FlurryAgent.logEvent("Event_Profile_AboutUs_Clicked");
        cleverTapAnalytics.screenView("Event_Profile_AboutUs_Clicked");
        myApplication.getInstance().trackEvent("Event_Profile_AboutUs_Clicked", "Event_Profile_AboutUs Screen", "Track Event_Profile_AboutUs Activity");

        // About us opens as a dialog over this screen rather than a new activity, and the string
        // resource becomes the dialog's title.
        AboutHookDialogFragment.newInstance(getString(R.string.about_us)).show(getSupportFragmentManager(), AboutHookDialogFragment.TAG);
    }

    @OnClick(R.id.attribution_card_view)
    void onAttributionSelected() {
        FlurryAgent.logEvent("Event_Profile_Attribution_Clicked");
        cleverTapAnalytics.screenView("Event_Profile_Attribution_Clicked");
        myApplication.getInstance().trackEvent("Event_Profile_Attribution_Clicked", "Event_Profile_Attribution Screen", "Track Event_Profile_Attribution Activity");

        // Remote pages and bundled asset pages (contact us, support) share the same helper; only
        // the address passed in differs.
        callWebViewActivity(getString(R.string.attribution_text), "http://www.company.example/attribution.html");
    }

    @Override
    protected void onBackClick() {
        super.onBackClick();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Checks the platform fragment manager. For example, two entries pop one, while one entry
        // or none finishes the activity.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.contact_us_card_view)
    void onContactUsSelected() {
        FlurryAgent.logEvent("Event_Profile_ContactUs_Clicked");
        cleverTapAnalytics.screenView("Event_Profile_ContactUs_Clicked");
        myApplication.getInstance().trackEvent("Event_Profile_ContactUs_Clicked", "Event_Profile_ContactUs Screen", "Track Event_Profile_ContactUs Activity");

        callWebViewActivity(getString(R.string.contact_us), "file:///android_asset/contact_us.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into frameLayout, so this screen's content sits inside the base layout. The
        // views must exist before ButterKnife.bind searches the window.
        LayoutInflater.from(this).inflate(R.layout.activity_activity_about_hook, frameLayout);
        ButterKnife.bind(this);
        init();
        // Toolbar setup comes after binding; it shows the back control, hides search and skip, and
        // sets the about-hook title.
        showToolbar(true);
        showSearchSkip(false, false);
        setToolbarText(getResources().getString(R.string.about_hook));
        showBack(true);
        // The version text is filled once, when the screen is created.
        versionText.setText(Utilities.getVersionName(this));
        cleverTapAnalytics = CleverTapAnalytics.getInstance(this);

    }

    @OnClick(R.id.faq_card_view)
    void onFaqSelected() {

        FlurryAgent.logEvent("Event_Profile_FAQ_Clicked");
        cleverTapAnalytics.screenView("Event_Profile_FAQ_Clicked");
        myApplication.getInstance().trackEvent("Event_Profile_FAQ_Clicked", "Event_Profile_FAQ Screen", "Track Event_Profile_FAQ Activity");

        callWebViewActivity(getString(R.string.faq), "http://company.example/faq.html");
    }

    @OnClick(R.id.privacy_policy_card_view)
    void onPrivacyPolicySelected() {

        FlurryAgent.logEvent("Event_Profile_PrivacyPolicy_Clicked");
        cleverTapAnalytics.screenView("Event_Profile_PrivacyPolicy_Clicked");
        myApplication.getInstance().trackEvent("Event_Profile_PrivacyPolicy_Clicked", "Event_Profile_PrivacyPolicy Screen", "Track Event_Profile_PrivacyPolicy Activity");

        callWebViewActivity(getString(R.string.privacy_policy), "http://company.example/policy.html");
    }

    @OnClick(R.id.support_card_view)
    void onSupportCardSelected() {

        FlurryAgent.logEvent("Event_Profile_Support_Clicked");
        cleverTapAnalytics.screenView("Event_Profile_Support_Clicked");
        myApplication.getInstance().trackEvent("Event_Profile_Support_Clicked", "Event_Profile_Support Screen", "Track Event_Profile_Support Activity");

        callWebViewActivity(getString(R.string.support), "file:///android_asset/support.html");
    }

    @OnClick(R.id.take_a_tour_card_view)
    void onTakeATourClick() {
        // Unlike the other entries, the tour records no CleverTap screen view, only the Flurry and
        // trackEvent logs.
        FlurryAgent.logEvent("Event_Profile_TakeTour_Clicked");
        myApplication.getInstance().trackEvent("Event_Profile_TakeTour_Clicked", "Event_Profile_TakeTour Screen", "Track Event_Profile_TakeTour Activity");

        startActivity(new Intent(this, ActivityTakeATour.class));
    }

    @OnClick(R.id.terms_and_condition_card_view)
    void onTermsAndConditionSelected() {

        FlurryAgent.logEvent("Event_Profile_TermsOfUse_Clicked");
        cleverTapAnalytics.screenView("Event_Profile_TermsOfUse_Clicked");
        myApplication.getInstance().trackEvent("Event_Profile_TermsOfUse_Clicked", "Event_Profile_TermsOfUse Screen", "Track Event_Profile_TermsOfUse_Clicked Activity");

        // The terms entry uses the same web page path as privacy policy and FAQ; only the title
        // and address change.
        callWebViewActivity(getString(R.string.terms_and_condition), "http://www.company.example/terms-of-use");
    }


}
