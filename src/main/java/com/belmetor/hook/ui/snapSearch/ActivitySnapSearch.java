/*
 * Hosts the snap search screen. onCreate inflates its layout into the base frame, sets up the
 * toolbar and adds FragmentSnapSearch under its tag with a back stack entry. Toolbar back and
 * system back share one rule: pop while more than one fragment is stacked, else close the
 * activity.
 */
package com.belmetor.hook.ui.snapSearch;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.snapSearch.snap.FragmentSnapSearch;

public class ActivitySnapSearch extends BaseActivity implements FragmentSnapSearch.OnFragmentInteractionListener {

    String TAG=ActivitySnapSearch.class.getSimpleName();
    @Override
    protected void onBackClick() {
        // The toolbar back button is routed to onBackPressed so both paths close the screen the
        // same way.
        super.onBackClick();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The search fragment added in onCreate is itself the single back stack entry, so popping
        // it would leave an empty container; with one entry the activity finishes instead.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            // finishAfterTransition exists only from API 21, so older devices fall back to
            // finish().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        LayoutInflater.from(this).inflate(R.layout.activity_snap_search, frameLayout);

        showToolbar(true);
        showSearchSkip(false,false);
        setToolbarText(getString(R.string.snap_search_title));
        showBack(true);
        // A fragment found by its tag, such as one restored after recreation, is reused rather
        // than creating a second instance or back stack entry.
        Fragment fragment = getFragmentManager().findFragmentByTag(FragmentSnapSearch.TAG);
        if (fragment == null) {
            fragment = FragmentSnapSearch.newInstance();
            getFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.frame_layout_snap_search, fragment, FragmentSnapSearch.TAG)
                    .commit();
        }


    }
}
