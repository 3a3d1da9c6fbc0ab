/*
 * Gives activities a shared screen made of a toolbar and a content frame, and lets subclasses show
 * or hide the toolbar, its title, its back text, its search icon, its skip text and its bottom
 * divider. onCreate inflates activity_base and then calls init, which caches these views; every
 * toolbar helper uses those cached references, so they can be called only after onCreate. Clicks
 * on the back and skip texts go to the hooks onBackClick and onSkipClick, which do nothing here,
 * while the search icon opens the about screen. The activity also builds its Dagger component
 * lazily and keeps one progress dialog that it reuses.
 */
package com.belmetor.hook.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmetor.hook.R;
import com.belmetor.hook.injection.component.DaggerActivityComponent;
import com.belmetor.hook.injection.module.ActivityModule;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.aboutHook.ActivityAboutHook;

import unnamed.ActivityComponent;

public abstract class BaseActivity extends AppCompatActivity {

    private ActivityComponent mActivityComponent;

    private ProgressDialog mProgressDialog;

    public FrameLayout frameLayout;
    private Toolbar toolbar;
    private TextView toolbarText, skipText, backText;
    private ImageView searchIcon;
    private View bottomView;

    /**
     * Builds the component on the first call from an ActivityModule bound to this activity plus
     * the application's component, then returns that same instance, so activity-scoped objects are
     * shared within this activity.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .applicationComponent(myApplication.get(this).getComponent())
                    .build();
        }
        return mActivityComponent;
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // hide() keeps the dialog object, so showProgressDialog can show it again without
            // rebuilding it; onDestroy dismisses it later.
            mProgressDialog.hide();
        }
    }

    /**
     * true uses GONE, so the bottom view stops taking layout space; false makes it visible again.
     */
    protected void hideToolbarBottomView(boolean value) {
        if (value)
            this.bottomView.setVisibility(View.GONE);
        else
            this.bottomView.setVisibility(View.VISIBLE);

    }

    /**
     * Must run after setContentView, because these ids live in activity_base; before that,
     * findViewById returns null and the toolbar helpers would throw.
     */
    protected void init() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbarText = (TextView) findViewById(R.id.title);
        this.skipText = (TextView) findViewById(R.id.skip_text_view);
        this.searchIcon = (ImageView) findViewById(R.id.searchIcon);
        this.backText = (TextView) findViewById(R.id.back_text_view);
        this.frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        this.bottomView = findViewById(R.id.toolbarBottomView);
    }


    /**
     * Called from the back text's click listener that showBack installs; empty here, so subclasses
     * override it to react.
     */
    protected void onBackClick() {
    }

    @Override
    public void onBackPressed() {
        // Pops only while more than one entry is on the back stack, so the last fragment stays on
        // screen. With two entries, one press pops to one, and the next press finishes the
        // activity.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init so that the view lookups can find the toolbar children.
        setContentView(R.layout.activity_base);
        init();
        // A static AppCompat switch that lets vector drawables be loaded from resources; it
        // affects the whole process, not only this activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so its window is not left attached once the activity is destroyed.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Default action for the search icon's listener set in showSearchSkip; subclasses may override
     * it.
     */
    public void onSearchClick() {
        startActivity(new Intent(this, ActivityAboutHook.class));
    }

    protected void onSkipClick() {
    }

    protected void setToolbarText(String title) {
        this.toolbarText.setText(title);
    }

    /**
     * The listener is attached on every call, even when hiding; a GONE view gets no clicks, so
     * this is harmless.
     */
    protected void showBack(boolean value) {
        if (value)
            this.backText.setVisibility(View.VISIBLE);
        else
            this.backText.setVisibility(View.GONE);
        this.backText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BaseActivity.this.onBackClick();
            }
        });
    }

    /**
     * Creates the dialog only once, with the please_wait message and indeterminate progress, then
     * shows that same instance on each call.
     */
    public void showProgressDialog() {
        if (this.mProgressDialog == null) {
            this.mProgressDialog = new ProgressDialog(this);
            this.mProgressDialog.setMessage(getString(R.string.please_wait));
            this.mProgressDialog.setIndeterminate(true);
        }
        this.mProgressDialog.show();
    }

    /**
     * value takes priority. When true, the search icon shows and skip is hidden whatever isSkip
     * is. Only when value is false does isSkip show the skip text, and when both are false both
     * are hidden. Hidden views also lose their listeners.
     */
    protected void showSearchSkip(boolean value, boolean isSkip) {
        if (value) {
            this.searchIcon.setVisibility(View.VISIBLE);
            this.searchIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    BaseActivity.this.onSearchClick();
                }
            });
            this.skipText.setVisibility(View.GONE);
            this.skipText.setOnClickListener(null);
            return;
        }
        if (isSkip) {
            this.searchIcon.setVisibility(View.GONE);
            this.searchIcon.setOnClickListener(null);
            this.skipText.setVisibility(View.VISIBLE);
            this.skipText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    BaseActivity.this.onSkipClick();
                }
            });
            return;
        }
        this.searchIcon.setVisibility(View.GONE);
        this.searchIcon.setOnClickListener(null);
        this.skipText.setVisibility(View.GONE);
        this.skipText.setOnClickListener(null);
    }

    protected void showToolbar(boolean value) {
        if (value)
            this.toolbar.setVisibility(View.VISIBLE);
        else
            this.toolbar.setVisibility(View.GONE);
    }
}
