/*
 * Runs the sign-in screen. It checks the email and password fields and hands valid credentials to
 * LoginPresenter, then waits for an EventLoginSuccessful on the EventBus to learn the outcome. On
 * success it stores the returned access token and user name in preferences, sends the device's
 * Firebase token through the presenter and tells the host activity through
 * OnFragmentInteractionListener. On failure it shows a red snackbar at the top. The host must
 * implement that listener, and onCreateView injects the presenter, attaches it and binds the views
 * before anything else uses them.
 */
package com.belmetor.hook.ui.loginRegister.login;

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

import com.flurry.android.FlurryAgent;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInInputModel;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.events.EventLoginSuccessful;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.utils.Utilities;
import com.google.firebase.iid.FirebaseInstanceId;
import com.shamanland.fonticon.FontIconView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.LoginMvpView;
import org.greenrobot.eventbus.Subscribe;

public class FragmentLogin extends BaseFragment implements LoginMvpView {

  public static final String TAG = FragmentLogin.class.getName();
  @Inject
  LoginPresenter mLoginPresenter;
  LoginMvpView mLoginMvpView;
  private OnFragmentInteractionListener mListener;
  private View mRootView;
  @BindView(R.id.newPasswordEditText)
  EditText mPasswordEditText;
  @BindView(R.id.emailEditText)
  EditText mEmailEditText;
  @BindView(R.id.emailInputLyt)
  TextInputLayout mEmailInputLayout;
  @BindView(R.id.newPasswordInputLyt)
  TextInputLayout mPasswordInputLayout;
  @BindView(R.id.skip_text_view)
  TextView mSkipButton;
  @BindView(R.id.showPasswordIcon)
  FontIconView mShowPasswordIcon;
  @BindView(R.id.coordinatorLayout)
  CoordinatorLayout coordinatorLayout;
  Context mContext;
  @BindView(R.id.gif_progress)
  RelativeLayout gifProgressBar;
  PreferencesHelper preferencesHelper;
  /**
   * Firebase token read in onCreateView and sent with the device registration after a successful
   * login.
   */
  String fcm_token = "";

  private Boolean isLocalLike;

  public FragmentLogin() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   * @return A new instance of fragment FragmentLogin.
   */
  public static Fragment newInstance() {
    FragmentLogin fragment = new FragmentLogin();
    return fragment;
  }

  /**
   * Shows the error message in a snackbar with a red background and white text, moved to the top
   * of the screen; the layout-params cast holds because the snackbar is made on the
   * CoordinatorLayout.
   */
  private void showErrorView(ErrorModel mError) {
    Snackbar snackbar = Snackbar.make(coordinatorLayout, mError.getMessage(), Snackbar.LENGTH_SHORT);
    View snackbarView = snackbar.getView();
    snackbarView.setBackgroundColor(Utilities.getColor(getActivity(), R.color.red));
    TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
    textView.setTextColor(Utilities.getColor(getActivity(), R.color.white));
    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
    params.gravity = Gravity.TOP;
    snackbarView.setLayoutParams(params);
    snackbar.show();
  }

  /**
   * Checks the email first and the password only if the email passes, so at most one field reports
   * an error at a time; either failure opens the keyboard and returns false, which stops
   * onSignInClick before any request.
   */
  private boolean validate() {
    boolean ret = true;

    if (!Utilities.validateEmail(mEmailInputLayout)) {
      Utilities.showKeyboard(getActivity());
      ret = false;
    } else if (Utilities.nullCheck(mPasswordInputLayout, Utilities.getString(getActivity(), R.string.password))){
      Utilities.showKeyboard(getActivity());
      ret = false;
    }

    return ret;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Before API 23 the platform calls only this Activity overload; from API 23 the Context
    // overload runs and its super call reaches this method too, so the version check keeps
    // onAttachToContext from running twice.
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
   * Stores the host as the listener and fails fast with a clear message when the host does not
   * implement OnFragmentInteractionListener.
   */
  protected void onAttachToContext(Context context) {
    Activity activity = (Activity) context;
    try {
      mListener = (OnFragmentInteractionListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @OnClick(R.id.back_text_view)
  void onBackClick() {
    mListener.onBackClick();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    mRootView = inflater.inflate(R.layout.fragment_signin, container, false);
    // Injection must come before attachView, since mLoginPresenter is null until the component
    // fills it.
    getmFragmentComponent().inject(this);
    mLoginPresenter.attachView(this);
    // Binding assigns the @BindView fields, so no view field may be touched before this line.
    ButterKnife.bind(this, mRootView);
    mSkipButton.setVisibility(View.GONE);

    preferencesHelper = new PreferencesHelper(getActivity());

    // Starts with the password masked, which is the state showPasswordClick tests for.
    mPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
    mPasswordEditText.addTextChangedListener(new MyTextWatcher(mPasswordInputLayout));
    mEmailEditText.addTextChangedListener(new MyTextWatcher(mEmailInputLayout));
    fcm_token = FirebaseInstanceId.getInstance().getToken();

    return mRootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Registration happens in onResume and is only undone here, so the fragment still receives
    // login events while paused; the check avoids unregistering a subscriber that never
    // registered.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    mLoginPresenter.detachView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  @Subscribe()
  public void onEvent(EventLoginSuccessful response) {
    gifProgressBar.setVisibility(View.GONE);
    if (response.isError) {
      showErrorView(response.mError);
    } else {
      Toast.makeText(getActivity(), response.mResponse.getMessage(), Toast.LENGTH_LONG).show();
      // Saves the session token and user name from the response before navigating, so they are
      // stored when the next screen opens.
      preferencesHelper.putString("access_token", response.mResponse.getResult().getUser().getToken());
      preferencesHelper.putString("fb user name", response.mResponse.getResult().getUser().getName());
      String deviceUid = Utilities.getAndroidId(getActivity());
      // The device registration pairs the platform string resource, the Firebase token read in
      // onCreateView and the Android id.
      FcmInputModel fcmInputModel = new FcmInputModel(new FcmInputModel.UserDevice(getString(R.string.android), fcm_token, deviceUid));
      mLoginPresenter.getFsmToken(fcmInputModel);
      mListener.onSignInForLoginClick();
    }
  }

  @OnClick(R.id.forgot_password)
  void onForgotPasswordClick() {
    mListener.onForgotPasswordClick();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The guard avoids a second register call, which EventBus rejects, when the fragment resumes
    // again without being destroyed.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @OnClick(R.id.signin)
  void onSignInClick() {

    // On a valid form the progress overlay is shown, the attempt is logged to Flurry and the app
    // tracker with the email, and the credentials go to the presenter; the two trailing empty
    // strings fill the remaining User fields.
    if (validate()) {
      gifProgressBar.setVisibility(View.VISIBLE);
      gifProgressBar.setEnabled(false);

      Map<String, String> logParams = new HashMap<String, String>();
      logParams.put("Email", mEmailEditText.getText().toString());
      FlurryAgent.logEvent("Event_Login", logParams);
      myApplication.getInstance().trackEvent("Event_Login", "Login Screen", "Track Login Activity");

      SignInInputModel inputModel = new SignInInputModel(new SignInInputModel.User(mEmailEditText.getText().toString(), mPasswordEditText.getText().toString(), "", ""));
      mLoginPresenter.userLoginApi(inputModel);
    }
  }

  @OnClick(R.id.sign_up_btn)
  void onSignUpClick() {
    mListener.onSignUpClick();
  }

  @OnClick(R.id.showPasswordIcon)
  void showPasswordClick() {
    // A non-null transformation method means the password is masked; clearing it reveals the text
    // and setting a new PasswordTransformationMethod hides it again, with the icon text swapped to
    // match.
    if (mPasswordEditText.getTransformationMethod() != null) {
      mPasswordEditText.setTransformationMethod(null);
      // Puts the caret back at the end of the text after the display change.
      mPasswordEditText.setSelection(mPasswordEditText.getText().length());
      mShowPasswordIcon.setText(getActivity().getResources().getString(R.string.icon_hide_password));
    } else {
      mPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
      mPasswordEditText.setSelection(mPasswordEditText.getText().length());
      mShowPasswordIcon.setText(getActivity().getResources().getString(R.string.icon_show_password));
    }

  }

  /**
   * Navigation callbacks the host activity must implement; onAttachToContext enforces this when
   * the fragment attaches.
   */
  public interface OnFragmentInteractionListener {
    void onSignInForLoginClick();

    void onSignUpClick();

    void onForgotPasswordClick();

    void onBackClick();
  }

  /**
   * Clears a field's error as soon as the user edits it, so a message from validate disappears on
   * the next keystroke.
   */
  class MyTextWatcher implements TextWatcher {

    private TextInputLayout view;

    private MyTextWatcher(TextInputLayout view) {
      this.view = view;
    }

    public void afterTextChanged(Editable editable) {
      view.setError(null);
      // When the layout has exactly two children, its second child is hidden along with the error.
      if (view.getChildCount() == 2) {
        view.getChildAt(1).setVisibility(View.GONE);
      }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
  }
}
