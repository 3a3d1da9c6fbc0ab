/*
 * Runs the forgot-password screen where the user types a received code and submits it together
 * with the security token passed in through the fragment arguments. onCreateView injects the
 * presenter, attaches itself as its view and binds the widgets. A valid submit shows a progress
 * overlay and hands a VerifyTokenModel to the presenter. Results arrive as EventVerifyToken events
 * on the default EventBus, which this fragment subscribes to from onResume until onDestroy.
 * onEvent hides the overlay and, on success, gives the returned authentication token to the host
 * activity through OnFragmentInteractionListener.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.forgotPassword.VerifyTokenModel;
import com.belmetor.hook.events.EventVerifyToken;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.utils.Utilities;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.MvpView;
import org.greenrobot.eventbus.Subscribe;

public class FragmentVerifyToken extends BaseFragment implements MvpView {

    public static final String TAG = FragmentVerifyToken.class.getName();
    private Context mContext;
    private View mRootView;
    private OnFragmentInteractionListener mListener;
    /**
     * Overwritten in onCreate from the "securityToken" argument and sent with the typed code in
     * each verification request.
     */
    private String securityToken = "";

    @Inject
    VerifyTokenPresenter mVerifyTokenPresenter;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.skip_text_view)
    TextView mSkipButton;
    @BindView(R.id.tokenInputLyt)
    TextInputLayout mTokenInputLayout;
    @BindView(R.id.tokenEditText)
    EditText mTokenEditText;

    public FragmentVerifyToken() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        return new FragmentVerifyToken();
    }


    /**
     * Shows the error message in a long red Snackbar with white text at the top; setting gravity
     * works because the Snackbar sits in coordinatorLayout, so its layout params are
     * CoordinatorLayout.LayoutParams.
     */
    private void showErrorView(ErrorModel errorModel) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, errorModel.getMessage(), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Utilities.getColor(getActivity(), R.color.red));
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Utilities.getColor(getActivity(), R.color.white));
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        sbView.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * Returns false, and raises the soft keyboard, when Utilities.nullCheck reports true for the
     * token layout; otherwise returns true.
     */
    private boolean validate() {
        boolean valid = true;

        if (Utilities.nullCheck(mTokenInputLayout, Utilities.getString(getActivity(), R.string.token))) {
            Utilities.showKeyboard(getActivity());
            valid = false;
        }
        return valid;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 onAttach(Context) is not called, so attach here instead.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @OnClick(R.id.back_text_view)
    void onBackClick() {
        mListener.onBackClick();
    }


    /**
     * On API 23 and above this resolves the listener, while onAttach(Activity) skips that step
     * through its SDK check, so the lookup runs once per attach.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    @SuppressWarnings("deprecation")
    protected void onAttachToContext(Context context) {
        // The Activity cast sits outside the try, so a non-Activity context throws a plain
        // ClassCastException; only a missing interface gets the explanatory message.
        Activity activity = (Activity) context;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must supply a Bundle holding "securityToken" before onCreate runs, since
        // newInstance sets no arguments.
        securityToken = getArguments().getString("securityToken");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_verify_token, container, false);
        /*Component Object For Dagger*/
        getmFragmentComponent().inject(this);
        /*Initialize Presenter*/
        mVerifyTokenPresenter.attachView(this);

        mContext = getActivity();
        /*Bind Views*/
        ButterKnife.bind(this, mRootView);

        // Order matters here: injection must precede attachView because mVerifyTokenPresenter is
        // null until then, and ButterKnife.bind must precede this line because the bound fields
        // are null until it fills them.
        mSkipButton.setVisibility(View.GONE);
        /*initializing listeners*/
        mTokenEditText.addTextChangedListener(new MyTextWatcher(mTokenInputLayout));

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mVerifyTokenPresenter.detachView();
        // The check pairs this call with the conditional registration in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The overlay shown by onSubmitTokenBtnClicked is hidden in both branches; an error shows the
     * ErrorModel message in a short Toast, while success shows the response message and forwards
     * the result's authentication token to onChangePasswordClick.
     */
    @Subscribe
    public void onEvent(EventVerifyToken verifyToken) {
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if (verifyToken.isError) {
            Toast.makeText(getActivity(), verifyToken.getErrorModel().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), verifyToken.getResponse().getMessage(), Toast.LENGTH_SHORT).show();
            mListener.onChangePasswordClick(verifyToken.getResponse().getResult().getAuthenticationToken());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground while unregistering happens only in
        // onDestroy, so this check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Does nothing when validate fails; otherwise it hides the keyboard, shows the overlay and
     * sends the stored token with the typed text, so typing "4821" yields
     * VerifyTokenModel(securityToken, "4821").
     */
    @OnClick(R.id.submit_token_button)
    void onSubmitTokenBtnClicked() {
        if (validate()) {
            Utilities.hideKeyboard(getActivity());
            mRelativeLayoutProgress.setVisibility(View.VISIBLE);
            mVerifyTokenPresenter.verifyTokenApiCall(new VerifyTokenModel(securityToken, mTokenEditText.getText().toString()));
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Receives the authentication token from a successful verification, as passed by onEvent.
         */
        void onChangePasswordClick(String authToken);

        void onBackClick();

    }

    /**
     * Attached to mTokenEditText so that any edit clears the error shown on the token layout.
     */
    class MyTextWatcher implements TextWatcher {

        private TextInputLayout view;

        private MyTextWatcher(TextInputLayout view) {
            this.view = view;
        }

        /**
         * When the layout has exactly two children the second is hidden as well; any other child
         * count leaves the children as they are.
         */
        public void afterTextChanged(Editable s) {
            view.setError(null);
            if ((view.getChildCount() == 2))
                view.getChildAt(1).setVisibility(View.GONE);
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    }
}
