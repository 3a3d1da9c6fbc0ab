/*
 * Collects an email address to finish an Instagram sign-up, using a name, username and access
 * token passed in through the fragment arguments. On sign-in the email is validated, a progress
 * overlay is shown and the presenter is asked to register the social user, with a stored
 * preference choosing whether the call is made as an Instagram connect. The outcome comes back as
 * an EventSocialSignUpSuccessful on EventBus, which hides the overlay and shows a toast. The
 * hosting activity must implement OnFragmentInteractionListener, which receives back clicks.
 */
package com.belmetor.hook.ui.loginRegister.instagramLogin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.User;
import com.belmetor.hook.events.EventSocialSignUpSuccessful;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.utils.Utilities;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.MvpView;

public class FragmentInstagramLogin extends BaseFragment implements MvpView {

    public static final String TAG = FragmentInstagramLogin.class.getName();
    @Inject
    InstagramLoginPresenter mInstagramLoginPresenter;
    @BindView(R.id.skip_text_view)
    TextView mSkipButton;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.emailEditText)
    EditText mEmailEditText;
    @BindView(R.id.emailInputLyt)
    TextInputLayout mEmailInputLayout;
    /**
     * Set from the host activity in onAttachToContext; back clicks call it, so it must be set
     * before the view can be clicked.
     */
    private OnFragmentInteractionListener mListener;
    private View mRootView;
    /**
     * These three strings default to empty and stay empty when onCreate finds no matching argument
     * key.
     */
    private String mName = "";
    private String mAccessToken = "";
    private String mUsername = "";
    private Context mContext;

    private PreferencesHelper preferencesHelper;
    /**
     * Read from FirebaseInstanceId in onCreateView; the event handler only logs whether it is
     * non-null.
     */
    private String fcm_token = "";

    public FragmentInstagramLogin() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        FragmentInstagramLogin fragment = new FragmentInstagramLogin();
        return fragment;
    }

    /**
     * Returns false and raises the keyboard when Utilities.validateEmail rejects the email layout,
     * so the user can correct the field; sign-in goes ahead only on true.
     */
    private boolean validate() {
        if (!Utilities.validateEmail(mEmailInputLayout)) {
            Utilities.showKeyboard(mContext);
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and above the Context overload runs, so the SDK check keeps the listener from
        // being set from both overloads; older versions reach onAttachToContext only through this
        // Activity overload.
        if (Build.VERSION.SDK_INT < 23) onAttachToContext(activity);
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /*
     * Shared attach logic for both onAttach variants
     */
    protected void onAttachToContext(Context context) {
        // The cast to Activity is outside the try, so a non-Activity context throws a plain
        // ClassCastException; only a host that lacks the listener interface gets the descriptive
        // message.
        Activity activity = (Activity) context;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @OnClick(R.id.back_text_view)
    void onBackClick() {
        mListener.onBackClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is optional; for example, arguments holding only "name" set mName and leave the
        // username and access token as empty strings.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("name")) {
                mName = bundle.getString("name");
            }
            if (bundle.containsKey("user_name")) {
                mUsername = bundle.getString("user_name");
            }
            if (bundle.containsKey("Insta_access_token")) {
                mAccessToken = bundle.getString("Insta_access_token");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_instagram_login, container, false);
        // Injection must come first: mInstagramLoginPresenter is null until the component fills
        // it, and attachView is called on it on the next line.
        getmFragmentComponent().inject(this);
        mInstagramLoginPresenter.attachView(FragmentInstagramLogin.this);

        preferencesHelper = new PreferencesHelper(getActivity());
        fcm_token = FirebaseInstanceId.getInstance().getToken();

        mContext = getActivity();
        // Binding fills the view fields, so it has to precede the skip-button and text-watcher
        // calls below; the skip control is always hidden on this screen.
        ButterKnife.bind(FragmentInstagramLogin.this, mRootView);
        mSkipButton.setVisibility(View.GONE);
        // Clears the email error as soon as the user edits the field.
        mEmailEditText.addTextChangedListener(new MyTextWatcher(mEmailInputLayout));
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached and the EventBus subscription dropped here rather than in
        // onPause, so events can still arrive while the fragment is paused but not after it is
        // destroyed.
        mInstagramLoginPresenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(EventSocialSignUpSuccessful event) {
        // The overlay was shown by onSignInBtnClicked; either outcome hides it before the toast.
        if (mRelativeLayoutProgress.getVisibility() == View.VISIBLE) {
            mRelativeLayoutProgress.setVisibility(View.GONE);
        }
        // isError selects which object carries the message: mError on failure, mResponse on
        // success.
        if (event.isError) {
            Toast.makeText(mContext, event.mError.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, event.mResponse.getMessage(), Toast.LENGTH_SHORT).show();
            // On success the device's ANDROID_ID is read and logged together with whether an FCM
            // token was obtained; nothing else is done with the result here.
            String android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.e("insta:", "android_id: " + android_id + " fcm_token present: " + (fcm_token != null));

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check keeps a repeated onResume from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick(R.id.signin_btn)
    void onSignInBtnClicked() {

        if (validate()) {
            Utilities.hideKeyboard(mContext);
            mRelativeLayoutProgress.setVisibility(View.VISIBLE);
            // The connect_insta_flag preference, default false, decides only the first argument:
            // "Instagram" when set, an empty string otherwise; the User built from the name, the
            // typed email and the access token is the same in both branches.
            if (preferencesHelper.getBoolean("connect_insta_flag", false)) {
                mInstagramLoginPresenter.registerSocialUser("Instagram", new SignUpInputModel(new User(mName, "", mEmailEditText.getText().toString(), "Instagram", mAccessToken)));
            } else {
                mInstagramLoginPresenter.registerSocialUser("", new SignUpInputModel(new User(mName, "", mEmailEditText.getText().toString(), "Instagram", mAccessToken)));

            }
        }
    }

    /**
     * Implemented by the host activity; onAttachToContext enforces this when the fragment
     * attaches.
     */
    public interface OnFragmentInteractionListener {

        void onBackClick();
    }

    /**
     * Bound to one TextInputLayout; only afterTextChanged does any work.
     */
    class MyTextWatcher implements TextWatcher {

        private TextInputLayout view;

        private MyTextWatcher(TextInputLayout view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Clearing the error runs on every edit; when the layout has exactly two children the
            // second one is also hidden, and any other child count leaves the children untouched.
            view.setError(null);
            if (view.getChildCount() == 2)
                view.getChildAt(1).setVisibility(View.GONE);
        }

    }
}
