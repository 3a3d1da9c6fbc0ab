/*
 * Entry screen that starts analytics and crash reporting, then lets SplashPresenter choose the
 * next screen from the app's version code and login state. The presenter calls back into
 * callLoginOrSearchScreen or callWalkThroughScreen, which start the next activity and finish this
 * one. An appUpdateNotification extra from the launching intent is stored before routing and
 * passed on to the landing screen.
 */
package com.belmetor.hook.ui.splash;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.local.RealmHelper;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.interest.ActivityInterest;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.newwalkthrough.NewWalkThroughActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import unnamed.AnalyticsHelper;
import unnamed.SplashView;

public class SplashActivity extends BaseActivity implements SplashView{

    private static final String TAG = "SplashActivity";
    RealmHelper realmHelper;
    PreferencesHelper preferencesHelper;
    /**
     * Stays null when the launching intent lacks the extra, and the landing intent then carries a
     * null extra.
     */
    private String isFromPushNotification;

    @Inject
    SplashPresenter mSplashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.start("YOUR_ANALYTICS_APP_ID");
        // Injection fills mSplashPresenter; attachView a few lines below would throw
        // NullPointerException without it.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mSplashPresenter.attachView(this);

        // Both helpers must exist before callSplash, because the callbacks it triggers read, write
        // and clear them within that same call.
        realmHelper = new RealmHelper(SplashActivity.this);
        preferencesHelper = new PreferencesHelper(SplashActivity.this);

        String android_id = Settings.Secure.getString(this.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();


        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");

            AppsFlyerLib.getInstance().startTracking(this.getApplication(), "YOUR_APPSFLYER_DEV_KEY");
            AppsFlyerLib.getInstance().setGCMProjectNumber(this, "YOUR_GCM_PROJECT_NUMBER");

        Fabric.with(this, new Crashlytics());

        //init data for application
        checkForUpdateNotificationExtra();
        // Routing runs only after checkForUpdateNotificationExtra has stored the extra, so the
        // landing intents carry it.
        callSplash();
    }

    private void checkForUpdateNotificationExtra() {
        Intent intent = getIntent();
        if(intent.hasExtra("appUpdateNotification")){
            isFromPushNotification=intent.getStringExtra("appUpdateNotification");

        }
    }

    private void callSplash() {
        int versionCode = getVersionCode();
        mSplashPresenter.initUi(versionCode);
    }

    @Override
    public void callLoginOrSearchScreen(boolean isLoggedIn) {

        // Sets the walk-through flag on this path as well, so a later callWalkThroughScreen goes
        // straight to the landing screen instead of wiping stored data.
        preferencesHelper.putBoolean("newWalkThroughViewed", true);




        if(isLoggedIn) {
            startActivity(new Intent(SplashActivity.this, ActivityLanding.class).putExtra("appUpdateNotification",isFromPushNotification));
            finish();
        }else {
            startActivity(new Intent(SplashActivity.this, ActivityLoginRegister.class));

            finish();
        }
    }

    @Override
    public void callWalkThroughScreen() {
        if (preferencesHelper.getBoolean("newWalkThroughViewed", false)) {
            startActivity(new Intent(this, ActivityLanding.class).putExtra("appUpdateNotification",isFromPushNotification));
        } else {
            // When the flag is unset, preferences and local Realm data are wiped, and the flag is
            // written only after clear() so that it survives.
            preferencesHelper.clear();
            realmHelper.clearAll();
            preferencesHelper.putBoolean("newWalkThroughViewed", true);
            startActivity(new Intent(this, NewWalkThroughActivity.class));
        }
        // Both branches finish this activity, so pressing back on the next screen does not return
        // to the splash.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSplashPresenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Returns 0 when the package lookup fails; the presenter treats 0 the same as any version code
     * other than 26.
     */
    private int getVersionCode() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            Log.i(TAG, "getVersionCode: ");
        }
        return pInfo != null ? pInfo.versionCode : 0;
    }

    public void callInterestScreen() {
           startActivity(new Intent(SplashActivity.this, ActivityInterest.class));
        finish();
    }

    public void callLandingScreen() {

        startActivity(new Intent(SplashActivity.this,ActivityLanding.class).putExtra("appUpdateNotification",isFromPushNotification));
        finish();

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("starting flurryy", "--------");
        // A session starts on every onStart and ends in onStop, so each visible period counts as
        // one analytics session.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_SESSION_API_KEY");
        FlurryAgent.setLogEnabled(true);
        FlurryAgent.setLogEvents(true);
        FlurryAgent.setLogLevel(Log.VERBOSE);
        FlurryAgent.logEvent("Event_Splashscreen_Opened");
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
