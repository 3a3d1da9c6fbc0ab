/*
 * Runs the login option screen. When the view is created it binds the views, sets the underlined
 * terms text and schedules a slide-up on the logo and a fade-in on the phrase. About 1.5 seconds
 * after creation it slides up the login container. Every button click is passed straight to the
 * host activity, which must implement OnFragmentInteractionListener. The listener is captured on
 * attach and cleared on detach, and the view fields stay bound from onCreateView until
 * onDestroyView unbinds them.
 */
package com.belmetor.hook.ui.loginRegister.option;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.views.CustomTextView;

public class FragmentOptionChooser extends BaseFragment {
    public static final String TAG = "FragmentOptionChooser";
    @BindView(R.id.mainphrase_loginoption)
    CustomTextView mainphrase_loginoption;
    @BindView(R.id.hooklogo)
    ImageView hooklogo;
    @BindView(R.id.tnc)
    CustomTextView mTnc;
    @BindView(R.id.mainlogincontainer)
    RelativeLayout mainlogincontainer;
    Unbinder unbinder;
    private Context mContext;
    private OnFragmentInteractionListener mListener;
    private View mRootView;

    public static Fragment newInstance() {
        return new FragmentOptionChooser();
    }

    /**
     * Uses mContext, which is set only in onCreateView, so this must run after the view exists.
     * Making the container visible right after starting the animation lets the slide-up play as it
     * appears.
     */
    public void displayLoginPopup() {
        Animation animation1 = AnimationUtils.loadAnimation(mContext, R.anim.slide_up_dialog);
        mainlogincontainer.startAnimation(animation1);

        mainlogincontainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and above the framework also calls onAttach(Context), so this check keeps
        // onAttachToContext from running twice there.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * If the host does not implement the listener, this fails at attach time with a message naming
     * the host, instead of at the first click.
     */
    protected void onAttachToContext(Context context) {
        Activity activity = (Activity) context;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 1500 ms delay counts from creation, not from view creation. The null check skips the
        // popup if the views were not bound yet or were already cleared by unbind in
        // onDestroyView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mainlogincontainer != null) {
                    displayLoginPopup();
                }
            }
        }, 1500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_login_optionchooser, container, false);
        // Must come before the mTnc and animation lines below, which all read bound fields.
        unbinder = ButterKnife.bind(this, mRootView);
        mTnc.setClickable(true);
        // Html.fromHtml turns the <u> tag into an underlined span, so only the terms phrase is
        // underlined.
        mTnc.setText(Html.fromHtml("By proceeding you accept out <u>Terms of service</u> and allow us to email updates."));
        this.mContext = getActivity();
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up_img);
        Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        // setAnimation only attaches the animation, which starts when the view is next drawn,
        // unlike startAnimation used in displayLoginPopup.
        hooklogo.setAnimation(animation1);
        mainphrase_loginoption.setAnimation(animation2);


        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners. Calling unbind a second time on the same
        // binder throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host so the fragment no longer holds the activity after detaching.
        mListener = null;
    }

    @OnClick(R.id.emailsignupBtn)
    void onEmailSignUpClick() {
        mListener.onSignUpClick();
    }

    @OnClick(R.id.facebookBtn)
    void onFacebookClick() {

        mListener.onFacebookClick();
    }

    @OnClick(R.id.forgotPassword)
    void onForgotPasswordClick() {

        mListener.onForgotPasswordClick();
    }

    @OnClick(R.id.gmailBtn)
    void onGoogleLoginClick() {

        mListener.onGoogleSignIn();
    }

    @OnClick(R.id.instagramBtn)
    void onInstagramBtnClick() {

        mListener.onInstagramClick();
    }

    @OnClick(R.id.signin)
    void onSignInClick() {

        mListener.onSignInClick();
    }

    @OnClick(R.id.tnc)
    void onTermsAndConditionSelected() {

        mListener.onTermsAndConditionClicked();
    }

    /**
     * Callbacks the host activity implements. Each one is called with no arguments from exactly
     * one click handler above.
     */
    public interface OnFragmentInteractionListener {


        void onFacebookClick();

        void onForgotPasswordClick();


        void onGoogleSignIn();

        void onInstagramClick();

        void onSignInClick();

        void onSignUpClick();

        void onTermsAndConditionClicked();
    }
}
