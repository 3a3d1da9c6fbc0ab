/*
 * Lets the user pick a maximum price on a slider that snaps to steps of 50 between 0 and 300, then
 * posts it together with the interests and identities received from the previous screen. onCreate
 * registers for EventBus events, attaches the view to PreferencesPresenter and reads the intent
 * extras. Save and Skip both build a User and Preference and post it through the presenter while a
 * progress overlay is shown. The outcome arrives as an EventPostPreferences: an error shows a
 * toast and keeps this screen open, and success opens ActivityLanding and finishes this activity.
 * onDestroy undoes the attach and the registration.
 */
package com.belmetor.hook.ui.landingscreen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.preferences.preferencesPost.Preference;
import com.belmetor.hook.data.model.preferences.preferencesPost.PreferencesPostModel;
import com.belmetor.hook.data.model.preferences.preferencesPost.User;
import com.belmetor.hook.events.EventPostPreferences;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.preferences.PreferencesPresenter;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.PreferencesView;

public class ActivityPriceRange extends BaseActivity implements SeekBar.OnSeekBarChangeListener , PreferencesView {

    @BindView(R.id.seekBar1)
    SeekBar seekBar1;
    @BindView(R.id.savepref)
    Button saveButton;
    @BindView(R.id.backgender)
    LinearLayout back;
    @BindView(R.id.skiptext)
    TextView skip;

    @BindView(R.id.itemsselected)
    TextView selectedPriceText;
    @BindView(R.id.searchtoolbartext)
    CustomTextView toolbarText;
    @BindView(R.id.searchBrand)
    FontIconView searchBrand;

    @BindView(R.id.gif_progress)
    RelativeLayout gifProgress;

    /**
     * Set only by onProgressChanged; the setProgress call in onCreate fires that callback with
     * 150, so maxPrice starts at 150 even if the slider is never touched.
     */
    private int maxPrice;
    /**
     * Default to empty lists, so a post without the extras still sends non-null lists.
     */
    private ArrayList<String> selectedInterest;

    private List<String> mSelectedIdentities;

    PreferencesHelper preferencesHelper;

    @Inject
    PreferencesPresenter mPreferencesPresenter;


    @OnClick(R.id.backgender)
    public void gotoGender() {
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_price_range);
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy; the EventBus needs a
        // @Subscribe method, which onEvent provides.
        EventBus.getDefault().register(this);

        // The view must be attached before makePreferenceApiCall can post through the presenter.
        mPreferencesPresenter.attachView(ActivityPriceRange.this);

        preferencesHelper = new PreferencesHelper(this);

        // The lookup returns the same view that ButterKnife already bound.
        seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
        // The listener is set before the range is configured, so the next calls already trigger
        // onProgressChanged.
        seekBar1.setOnSeekBarChangeListener(this);
        seekBar1.incrementProgressBy(50);
        seekBar1.setMax(300);
        // Half of the 300 maximum, which gives a starting value of 150.
        seekBar1.setProgress(seekBar1.getMax() / 2);


        selectedInterest = new ArrayList<>();
        mSelectedIdentities = new ArrayList<>();
        if (getIntent().hasExtra("interest")) {
            selectedInterest = (ArrayList<String>) getIntent().getSerializableExtra("interest");
        }

        if (getIntent().hasExtra("identityValue")) {
            mSelectedIdentities = (ArrayList<String>) getIntent().getSerializableExtra("identityValue");
        }

        initViews();
    }

    private void initViews()
    {
        searchBrand.setVisibility(View.GONE);
        toolbarText.setText(getString(R.string.brand));
        saveButton.setBackgroundColor(Color.BLACK);
        saveButton.setTextColor(Color.WHITE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPreferencesPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.skiptext)
    public void skip() {
        makePreferenceApiCall();
    }

    @OnClick(R.id.savepref)
    public void savePreference() {
        makePreferenceApiCall();
    }

    /**
     * Skip and Save post the same data, including the current slider value. The progress overlay
     * is hidden when the result arrives.
     */
    public void makePreferenceApiCall() {
        gifProgress.setVisibility(View.VISIBLE);
        final User users = new User(new Preference(selectedInterest, mSelectedIdentities, maxPrice));
        mPreferencesPresenter.postPreferenceData(0, new PreferencesPostModel(users));
    }

    /**
     * Finishing removes this screen from the back stack, so Back from the landing page does not
     * return here.
     */
    private void goToSearchLandingPage() {
        Intent intent = new Intent(getApplicationContext(), ActivityLanding.class);
        startActivity(intent);

        finish();
    }

    /**
     * Integer division snaps down to a multiple of 50; for example progress 120 becomes 120 / 50 =
     * 2, times 50 = 100. The nested setProgress call re-enters this method with 100, which snaps
     * to itself and ends the recursion. At 0 the label shows 10, while maxPrice stays 0.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        int newProgress = (progress / 50) * 50;
        seekBar.setProgress(newProgress);
        maxPrice = newProgress;
        if(newProgress == 0){
            selectedPriceText.setText(getString(R.string.price_range_progress, 10));
        }
        else {
            selectedPriceText.setText(getString(R.string.price_range_progress, newProgress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Both branches hide the overlay; on error the activity stays open, so the user can post
     * again.
     */
    @Subscribe
    public void onEvent(EventPostPreferences postPreferencesEvent) {
        if (postPreferencesEvent.isError) {
            gifProgress.setVisibility(View.GONE);
            Toast.makeText(this, postPreferencesEvent.getError().getMessage(), Toast.LENGTH_SHORT).show();

        } else {
            gifProgress.setVisibility(View.GONE);
            goToSearchLandingPage();
        }
    }

}
