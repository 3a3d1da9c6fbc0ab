/*
 * Shows three choices (women, men and all) and turns a tap into a list of identity strings that is
 * passed to ActivityHostSelection. Each tap redraws the tapped icon as a rounded bitmap with the
 * flag true, fills identityList and starts the next screen. onResume redraws all three icons with
 * false, so they revert on return. navigateToTrending, called through InterestView, opens
 * ActivityLanding instead and finishes this screen.
 */
package com.belmetor.hook.ui.interest;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.landingscreen.ActivityHostSelection;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;

import java.util.ArrayList;

import unnamed.InterestView;
import com.belmetor.hook.utils.ImageUtils;

public class ActivityInterest extends BaseActivity implements InterestView {

    @BindView(R.id.womenicon)
    AppCompatImageView womenIcon;
    @BindView(R.id.menicon)
    AppCompatImageView menIcon;
    @BindView(R.id.allicon)
    AppCompatImageView allIcon;

    ArrayList<String> identityList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is inflated into the base frameLayout. ButterKnife
        // binds only after inflation so that the icon views exist, and getCircularImage depends on
        // that binding.
        getActivityComponent().inject(this);
        LayoutInflater.from(this).inflate(R.layout.fragment_category_list, frameLayout);
        ButterKnife.bind(this);
        init();
        showToolbar(false);
        showSearchSkip(false, false);
        showBack(false);

        getCircularImage();
        // Created after getCircularImage, which does not use it. Each click handler clears and
        // refills it.
        identityList = new ArrayList<>();
    }


    @OnClick({R.id.men_container, R.id.women_container})
    void onItemClick(View view) {
        if (view.getId() == R.id.women_container) {
            // Only the tapped icon gets the true variant; the other icons keep what
            // getCircularImage drew.
            womenIcon.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.genderfemale), true));
            populateIdentityList("women");
        } else if (view.getId() == R.id.men_container) {
            menIcon.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gendermale), true));
            populateIdentityList("men");
        }
        callHostSelectionPage();
    }


    private void populateIdentityList(String identityName) {
        // Clearing first keeps a single entry. For example, tapping men, returning and then
        // tapping women leaves just [women].
        identityList.clear();
        identityList.add(identityName);
    }

    @OnClick(R.id.all_container)
    void onAllItemClick() {
        allIcon.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.genderall), true));
        // All maps to both values, giving [men, women].
        identityList.clear();
        identityList.add("men");
        identityList.add("women");
        callHostSelectionPage();
    }

    private void getCircularImage() {
        womenIcon.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.genderfemale), false));
        menIcon.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gendermale), false));
        allIcon.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.genderall), false));
    }

    @Override
    public void onBackPressed() {
        // With 0 or 1 back-stack entries the activity finishes; a fragment is popped only when
        // there are more than 1.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void callHostSelectionPage() {
        // The list is sent as a serializable extra under the key identityValue. When reached from
        // onSkipClick, it holds whatever the last tap set, or nothing if no tap happened.
        startActivity(new Intent(this, ActivityHostSelection.class).putExtra("identityValue", identityList));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
    }

    @Override
    public void navigateToTrending(String s) {
        Intent i = new Intent(this, ActivityLanding.class);
        i.putExtra("Interest List", s);
        startActivity(i);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCircularImage();
    }

    @Override
    protected void onSkipClick() {
        super.onSkipClick();
        callHostSelectionPage();
    }
}
