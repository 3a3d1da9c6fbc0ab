/*
 * Hosts the manage-account screen. On first creation it places FragmentManageAccount into the
 * shared base layout. It then acts as that fragment's listener, turning each click callback into
 * an Intent for the login/register, edit-profile or preferences screen. Back handling pops the
 * fragment back stack until one entry is left, and then finishes the activity.
 */
package com.belmetor.hook.ui.manageAccount;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.editProfile.ActivityEditProfile;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.preferences.PreferencesActivity;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.Utilities;

/**
 * This Activity holds FragmentManageAccount inside it
 */
public class ActivityManageAccount extends BaseActivity implements FragmentManageAccount.ManageAccountListener {

    public static final int MID_LOGIN_CALL = 10021;
    private static final String TAG = ActivityManageAccount.class.getSimpleName();

    private void startFragmentManageAccount() {
        // Reuses a fragment already registered under the tag, so a repeated call does not build a
        // second instance; a new one is created only when the lookup returns null.
        Fragment fragment = getFragmentManager().findFragmentByTag(FragmentManageAccount.TAG);
        if (fragment == null) {
            fragment = FragmentManageAccount.newInstance();
        }

        // Because this transaction is added to the back stack, the manage-account fragment itself
        // counts as one back-stack entry, which is what onBackPressed counts against.
        getFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.frame_layout, fragment, FragmentManageAccount.TAG)
                .commit();
    }

    @Override
    protected void onBackClick() {
        super.onBackClick();
        // Routes the toolbar back button through the same back-stack logic as the hardware back
        // key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With only the manage-account entry left, popping would leave an empty frame, so the
        // activity finishes instead; with two or more entries the top one is popped.
        if (getFragmentManager().getBackStackEntryCount() > 1)
            getFragmentManager().popBackStack();
        else
            finish();
    }

    @Override
    public void onConnectFbClick() {
        // handle fb connect here
        Intent mIntent = new Intent(this, ActivityLoginRegister.class);
        // Each connect intent carries a provider flag plus mid_login; the Gmail and Instagram
        // handlers below send the same pair with their own provider key.
        mIntent.putExtra("facebook", true);
        mIntent.putExtra("mid_login", true);
        startActivity(mIntent);
    }

    @Override
    public void onConnectGmailClick() {
        Intent mIntent = new Intent(this, ActivityLoginRegister.class);
        mIntent.putExtra(Constants.FRAG_GMAIL, true);
        mIntent.putExtra("mid_login", true);
        startActivity(mIntent);
    }

    @Override
    public void onConnectInstaClick() {
        // handle insta connect here
        Intent mIntent = new Intent(this, ActivityLoginRegister.class);
        mIntent.putExtra("instagram", true);
        mIntent.putExtra("mid_login", true);
        startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ButterKnife.bind(this);
        init();
        showToolbar(true);
        setToolbarText(Utilities.getString(this, R.string.manage_account));
        showBack(true);
        showSearchSkip(false, false);
        // Only on a fresh start; after a configuration change the fragment manager restores the
        // fragment and its back-stack entry, so adding it again would stack a second copy.
        if (savedInstanceState == null)
            startFragmentManageAccount();
    }

    @Override
    public void onEditProfileClick() {
        // handle edit profile click here
        FlurryAgent.logEvent("Event_Profile_Info_Clicked");
        Intent mIntent = new Intent(this, ActivityEditProfile.class);
        startActivity(mIntent);
    }

    @Override
    public void onManagePreferenceClick() {
        Intent mIntent = new Intent(this, PreferencesActivity.class);
        startActivity(mIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
    }
}
