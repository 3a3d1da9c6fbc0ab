/*
 * Screen that lets a user set a new password using an access token passed in its arguments. Dagger
 * injects the presenter and ButterKnife binds the views in onCreateView. Submitting validates the
 * field, shows a progress overlay and hands the token and password to the presenter. The outcome
 * arrives later as an EventResetPassword on the default EventBus, which the fragment joins in
 * onResume and leaves in onDestroy. On success the host activity, through
 * OnFragmentInteractionListener, is told to return to login.
 */
package com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword;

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
import android.text.method.PasswordTransformationMethod;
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
import com.belmetor.hook.data.model.forgotPassword.ResetPasswordInputModel;
import com.belmetor.hook.events.EventResetPassword;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.ChangePasswordView;
import org.greenrobot.eventbus.Subscribe;

public class FragmentChangePassword extends BaseFragment implements ChangePasswordView {
    public static final String TAG = FragmentChangePassword.class.getName();
    /**
     * Token read from the "access_token" argument in onCreate and sent with every reset request.
     */
    private String authToken;
    @BindView(R.id.skip_text_view)
    TextView mSkipButton;
    @BindView(R.id.newPasswordInputLyt)
    TextInputLayout mNewPasswordInputLayout;
    @BindView(R.id.newPasswordEditText)
    EditText mNewPasswordEditText;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;   @BindView(R.id.showPswdIcon)
    FontIconView mShowPswdIcon;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;

    @Inject
    ChangePasswordPresenter mChangePasswordPresenter;

    private OnFragmentInteractionListener mListener;
    private View mRootView = null;
    private Context mContext;

    /**
     * Returns a fragment with no arguments, so the caller must still attach a Bundle holding
     * "access_token" before onCreate runs, because onCreate reads it unconditionally.
     */
    public static Fragment newInstance() {
        FragmentChangePassword fragmentChangePassword = new FragmentChangePassword();
        return fragmentChangePassword;
    }

    private void showErrorView(ErrorModel errorModel) {
        final Snackbar snackbar = Snackbar.make(coordinatorLayout, errorModel.getMessage(), Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        view.setBackgroundColor(Utilities.getColor(getActivity(), R.color.red));
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Utilities.getColor(getActivity(), R.color.white));
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.TOP;
        view.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * Returns false, and raises the keyboard, when Utilities.nullCheck flags the new-password
     * layout (labelled with the new_password string); otherwise returns true.
     */
    private boolean validate() {
        boolean isValid = true;
        if (Utilities.nullCheck(mNewPasswordInputLayout, Utilities.getString(getActivity(), R.string.new_password))) {
            Utilities.showKeyboard(getActivity());
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and later the framework calls onAttach(Context), whose super call also reaches
        // this method, so the version check keeps onAttachToContext from running twice.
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
     * Casts the context to the host Activity and requires it to implement
     * OnFragmentInteractionListener, rethrowing the cast failure with a clearer message. A context
     * that is not an Activity fails on the first cast, outside the try.
     */
    protected void onAttachToContext(Context context) {
        Activity activity = (Activity) context;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @OnClick(R.id.back_text_view)
    void onBackClick() {
        mListener.onBackClick();
    }

    /**
     * A null transformation method means the password is shown as plain text. This toggles between
     * hidden and visible, moves the cursor back to the end of the text, and sets the icon text for
     * the next state.
     */
    @OnClick(R.id.showPswdIcon)
    void onClickShowNewPassword() {
        if (mNewPasswordEditText.getTransformationMethod() == null) {
            mNewPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
            mNewPasswordEditText.setSelection(mNewPasswordEditText.getText().length());
            mShowPswdIcon.setText(getResources().getString(R.string.icon_show_password));
        } else {
            mNewPasswordEditText.setTransformationMethod(null);
            mNewPasswordEditText.setSelection(mNewPasswordEditText.getText().length());
            mShowPswdIcon.setText(getResources().getString(R.string.icon_hide_password));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here or this throws; a missing key leaves authToken
        // null.
        authToken=getArguments().getString("access_token");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_confirm_password, container, false);
        // Injection must come before attachView because mChangePasswordPresenter is null until
        // then, and binding must come before the lines below that use the bound views.
        getmFragmentComponent().inject(this);
        mChangePasswordPresenter.attachView(this);
        ButterKnife.bind(this, mRootView);
        mContext=getActivity();


        // The layout's skip control is not used on this screen.
        mSkipButton.setVisibility(View.GONE);
        // Clears the field's error state as the user edits.
        final MyTextWatcher newPasswordEditTextWatcher = new MyTextWatcher(mNewPasswordInputLayout);
        mNewPasswordEditText.addTextChangedListener(newPasswordEditTextWatcher);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached and the EventBus subscription dropped only here, so events posted
        // while the fragment is paused or stopped still reach onEvent.
        mChangePasswordPresenter.detachView();
        // isRegistered guards against unregistering a subscriber that never registered.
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
     * Receives the reset outcome. The progress overlay is hidden in both cases; an error shows the
     * error model's message, while success shows the response message and then asks the host to go
     * back to login.
     */
    @Subscribe
    public void onEvent(EventResetPassword eventResetPassword) {
        mRelativeLayoutProgress.setVisibility(View.GONE);
        if(eventResetPassword.isError){
            Toast.makeText(mContext,eventResetPassword.getErrorModel().getMessage(),Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(mContext,eventResetPassword.getResponse().getMessage(),Toast.LENGTH_SHORT).show();
           mListener.onRedirectToLoginFragCall();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times and EventBus rejects a second registration of the same
        // subscriber, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @OnClick({R.id.change_password_button})
    void onSubmitBtnClicked() {
        if (validate()) {
            Utilities.hideKeyboard(getActivity());
            // The overlay stays visible until onEvent hides it.
            mRelativeLayoutProgress.setVisibility(View.VISIBLE);
            // Sends the token from the arguments together with the current field text wrapped in
            // ResetPasswordInputModel.
            mChangePasswordPresenter.resetPasswordApiCall(authToken,new ResetPasswordInputModel(mNewPasswordEditText.getText().toString()));
        }
    }

    public interface OnFragmentInteractionListener {
        void onBackClick();

        void onRedirectToLoginFragCall();
    }

    /**
     * Resets the error state of the given TextInputLayout after each text change; the other two
     * callbacks do nothing.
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
        public void afterTextChanged(Editable s) {
            view.setError(null);
            // When the layout holds exactly two children the second one is hidden too; with any
            // other count only the error text is cleared.
            if (view.getChildCount() == 2)
                view.getChildAt(1).setVisibility(View.GONE);
        }
    }
}
