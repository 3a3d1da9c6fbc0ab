/*
 * Fragment where the user enters an email to request a password-reset code. Tapping the send
 * button validates the address, shows the progress overlay and passes a SignInInputModel to the
 * presenter. The reply comes later as an EventForgotPassword on the default EventBus, which the
 * fragment subscribes to from onResume until onDestroy. On success it shows the server message and
 * hands the returned security token to the host activity through OnFragmentInteractionListener,
 * which the host must implement.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword;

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
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInInputModel;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.events.EventForgotPassword;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.utils.Utilities;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentForgotPassword extends BaseFragment implements ForgotPasswordMvpView {

    public static final String TAG = FragmentForgotPassword.class.getName();
    @Inject
    ForgotPasswordPresenter mForgotPasswordPresenter;
    @BindView(R.id.emailEditText)
    EditText mEmailEditText;
    @BindView(R.id.emailInputLyt)
    TextInputLayout mEmailInputLayout;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.skip_text_view)
    TextView mSkipButton;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Set to the host activity in onCreateView; used for toasts, colours and the keyboard helpers.
     */
    private Context mContext;
    private View mRootView;
    /**
     * The host activity, cast in onAttachToContext and reset to null in onDetach; callbacks
     * through it assume the fragment is still attached.
     */
    private OnFragmentInteractionListener mListener;

    public FragmentForgotPassword() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        return new FragmentForgotPassword();
    }

    private void showErrorView(ErrorModel errorResponse) {
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, errorResponse.getMessage(), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Utilities.getColor(mContext, R.color.red));
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Utilities.getColor(mContext, R.color.white));
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        sbView.setLayoutParams(params);
        snackbar.show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Before API 23 the framework calls only this Activity overload, so the listener is set
        // here. From API 23 the Context overload below also runs and sets it, and this check keeps
        // it from being set twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    protected void onAttachToContext(Context context) {
        // The host must implement OnFragmentInteractionListener; if it does not, the cast fails
        // and is rethrown as a ClassCastException that names the activity.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Injection must come before attachView, because mForgotPasswordPresenter stays null until
        // the fragment component fills it.
        getmFragmentComponent().inject(this);
        mForgotPasswordPresenter.attachView(this);
        mContext = getActivity();
        // Binding fills the @BindView fields and wires the clicks, and the two lines below depend
        // on those fields.
        ButterKnife.bind(this, mRootView);

        mSkipButton.setVisibility(View.GONE);

        // Clears any error shown on the email field as soon as the user edits it.
        mEmailEditText.addTextChangedListener(new MyTextWatcher(mEmailInputLayout));

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachView here pairs with attachView in onCreateView. The isRegistered check avoids
        // unregistering a fragment that never reached onResume.
        mForgotPasswordPresenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Subscribe
    public void onEvent(EventForgotPassword event) {
        // The progress overlay is hidden for both outcomes. An error shows its message in a short
        // toast. A success shows the result message in a long toast and forwards the security
        // token through mListener, which needs the fragment to still be attached.
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if (event.isError) {
            Toast.makeText(getActivity(), event.getmError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, event.mResponse.getResult().getMessage(), Toast.LENGTH_LONG).show();
            mListener.onVerifyTokenClick(event.mResponse.getResult().getSecurityToken());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard is needed because onResume runs each time the screen returns while
        // unregistering happens only in onDestroy, and EventBus rejects a subscriber that
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick(R.id.send_verification_code_button)
    void onSendVerificationCodeBtnClicked() {
        // Invalid input sends nothing and leaves the overlay hidden. Valid input hides the
        // keyboard and shows the overlay until onEvent hides it.
        if (validate()) {
            Utilities.hideKeyboard(mContext);
            mRelativeLayoutProgress.setVisibility(View.VISIBLE);

            // The typed email is sent as is, wrapped in a SignInInputModel.User inside a
            // SignInInputModel.
            mForgotPasswordPresenter.forgotPasswordApi(new SignInInputModel(new SignInInputModel.User(mEmailEditText.getText().toString())));
        }
    }

    private boolean validate() {
        // The email check is done by Utilities.validateEmail on the input layout; if it fails, the
        // keyboard is reopened so the user can correct the address.
        if (!Utilities.validateEmail(mEmailInputLayout)) {
            Utilities.showKeyboard(mContext);
            return false;
        }
        return true;
    }

    /**
     * The host activity implements these: onVerifyTokenClick receives the security token from a
     * successful request, and onBackClick handles the back tap.
     */
    public interface OnFragmentInteractionListener {
        void onVerifyTokenClick(String securityToken);

        void onBackClick();
    }

    /**
     * Only afterTextChanged does anything: it removes the layout's error text and, when the layout
     * has exactly two children, hides the second one.
     */
    class MyTextWatcher implements TextWatcher {

        private TextInputLayout view;

        private MyTextWatcher(TextInputLayout view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            view.setError(null);
            if (view.getChildCount() == 2)
                view.getChildAt(1).setVisibility(View.GONE);
        }
    }

}
