/*
 * Application subclass that sets up process-wide services and gives shared entry points to them.
 * onCreate starts Crashlytics through Fabric and loads the icon font. It then sets up the
 * Analytics trackers, registers CleverTap's activity lifecycle callback, creates the CleverTap
 * instance and configures the shared Universal Image Loader. getComponent builds the Dagger
 * ApplicationComponent lazily on its first call, and setComponent can replace it. The track
 * methods send Google Analytics hits through the tracker that getGoogleAnalyticsTracker returns
 * for the APP target.
 */
package com.belmetor.hook;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.crashlytics.android.Crashlytics;
import com.belmetor.hook.injection.component.DaggerApplicationComponent;
import com.belmetor.hook.injection.module.ApplicationModule;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.shamanland.fonticon.FontIconTypefaceHolder;

import io.fabric.sdk.android.Fabric;

import unnamed.ApplicationComponent;

public class myApplication extends Application {

    private static myApplication instance;
    ApplicationComponent mApplicationComponent;
    private static final String TAG = "myApplication";
    CleverTapAPI cleverTapAPI;

    static ImageLoader imageLoader;

    /**
     * This is the class constructor
     */
    public myApplication() {
        // The framework creates the Application once per process, so getInstance can return this
        // object even before onCreate runs.
        instance = this;
    }

    public static myApplication get(Context context) {
        // The cast only succeeds when this class is the app's Application class; any other class
        // throws ClassCastException here.
        return (myApplication) context.getApplicationContext();
    }

    public static ImageLoader getImageLoader() {
        // Returns ImageLoader's singleton, which is the same object onCreate configures, so both
        // paths give one loader.
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }

        return imageLoader;
    }

    /**
     * Returns the single static instance of this app object
     *
     * @return application object
     */
    public static synchronized myApplication getInstance() {

        // This fallback only runs when no framework-created object has been recorded; a bare
        // object built with new has no base context attached.
        if (instance == null) {
            synchronized (myApplication.class) {
                if (instance == null) {
                    instance = new myApplication();
                }
            }
        }

        return instance;
    }

    private void initializeCleverTap() {
        try {
            cleverTapAPI = CleverTapAPI.getInstance(this);
        } catch (Exception e) {
            // On failure the message is logged and cleverTapAPI stays null.
            Log.i(TAG, "initializeCleverTap: " + e.getMessage());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so classes in the secondary dex files
        // can be loaded.
        MultiDex.install(this);
    }

    public ApplicationComponent getComponent() {
        if (mApplicationComponent == null) {
            // Built once from an ApplicationModule that wraps this object, unless setComponent
            // supplied a component first.
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }

    /**
     * Gets the google analytic tracker for this application. The tracker is used
     * throughout the application for sending various hits to GA
     *
     * @return Tracker
     */
    public synchronized Tracker getGoogleAnalyticsTracker() {
        AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance();
        return analyticsTrackers.get(AnalyticsTrackers.Target.APP);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fabric.with runs first, so crashes in the later setup steps are reported.
        Fabric.with(this, new Crashlytics());
        FontIconTypefaceHolder.init(getAssets(), "icon.ttf");
        // This is the same object the constructor already stored.
        instance = this;
        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
        ActivityLifecycleCallback.register(this);
        initializeCleverTap();
        // Any exception while building the image loader is printed and the loader stays
        // unconfigured; getImageLoader still returns the singleton.
        try {

            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheOnDisk(true)
                    .cacheInMemory(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .showImageOnFail(R.drawable.pdp_loader)
                    .showImageOnLoading(R.drawable.pdp_loader).build();


            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                    .denyCacheImageMultipleSizesInMemory()
                    .defaultDisplayImageOptions(options)
                    .memoryCache(new LruMemoryCache(4 * 1024 * 1024))
                    .memoryCacheSize(4 * 1024 * 1024).memoryCacheSizePercentage(25)
                    .writeDebugLogs()
                    .threadPriority(Thread.NORM_PRIORITY - 1)
                    .tasksProcessingOrder(QueueProcessingType.FIFO)
                    .denyCacheImageMultipleSizesInMemory()
                    .writeDebugLogs()
                    .build();

            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only bitmaps cached in memory are dropped; the disk cache is kept.
        getImageLoader().clearMemoryCache();
    }

    public void setComponent(ApplicationComponent applicationComponent) {
        // Replaces the component, so getComponent returns this one instead of building its own.
        mApplicationComponent = applicationComponent;
    }


    /**
     * Tracking GA event
     *
     * @param category Category of the event
     * @param action   Action for the event
     * @param label    Label for the event
     */
    public void trackEvent(String category, String action, String label) {
        Tracker tracker = getGoogleAnalyticsTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }


    /**
     * Tracking exception
     *
     * @param e exception to be tracked
     */
    public void trackException(Exception e) {
        // A null exception sends nothing.
        if (e != null) {
            Tracker t = getGoogleAnalyticsTracker();
            // The description is built from the current thread's name and the exception, and the
            // hit is always marked non-fatal.
            t.send(new HitBuilders.ExceptionBuilder()
                    .setDescription(new StandardExceptionParser(this, null)
                            .getDescription(Thread.currentThread().getName(), e))
                    .setFatal(false).build());
        }
    }


    public void trackScreenView(String screenName) {
        Tracker t = getGoogleAnalyticsTracker();
        t.setScreenName(screenName);
        t.send(new HitBuilders.ScreenViewBuilder().build());
        // dispatchLocalHits sends queued hits now rather than at the next scheduled dispatch, so
        // each screen view goes out right away.
        GoogleAnalytics.getInstance(this).dispatchLocalHits();
    }
}
