/*
 * Shows a sign-up form, checks its input through RegisterPresenter and reports the outcome to the
 * host activity, which must implement RegisterListener. onCreate reads optional prefill values
 * from the arguments. onCreateView then injects the presenter, binds the views and adds watchers
 * that clear a field's error as the user types. A sign-up tap validates the fields: on success it
 * asks the presenter to register the user and shows a progress overlay, and otherwise the first
 * failing field gets an inline error. The result arrives later as an EventSignUpSuccessful on
 * EventBus, which the fragment listens for from onResume until onDestroy.
 */
package com.belmetor.hook.ui.loginRegister.register;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.User;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.events.EventAccept;
import com.belmetor.hook.events.EventSignUpSuccessful;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.MyPair;
import com.belmetor.hook.utils.Utilities;
import com.belmetor.hook.views.CustomTextView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.shamanland.fonticon.FontIconView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.RegisterView;

public class FragmentRegister extends BaseFragment implements RegisterView {
  public static final String TAG = FragmentRegister.class.getName();
  /**
   * Firebase instance token, read in onCreateView and sent with the device details after a
   * successful sign-up.
   */
  String fcm_token = "";
  boolean isChecked;
  @BindView(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;
  @Inject RegisterPresenter mRegisterFragmentPresenter;
  @BindView(R.id.checkboxTnC) CheckBox mUserTerms;
  @BindView(R.id.nameInputLyt) TextInputLayout mNameInputLayout;
  @BindView(R.id.genderInputLyt) TextInputLayout mGenderInputLayout;
  @BindView(R.id.emailInputLyt) TextInputLayout mEmailInputLayout;
  @BindView(R.id.newPasswordInputLyt) TextInputLayout mPasswordInputLayout;
  @BindView(R.id.nameEditText) EditText mNameEditText;
  @BindView(R.id.genderEditText) EditText mGenderEditText;
  @BindView(R.id.emailEditText) EditText mEmailEditText;
  @BindView(R.id.newPasswordEditText) EditText mPasswordEditText;
  @BindView(R.id.skip_text_view) TextView mSkipButton;
  @BindView(R.id.showPasswordIcon) FontIconView mShowPasswordIcon;
  @BindView(R.id.gif_progress) RelativeLayout mRelativeLayoutProgress;
  @BindView(R.id.tnc1) CustomTextView mTnc;
  /**
   * mName and mEmail are filled from the arguments and prefill the form. mLoginType keeps
   * "normal_sign_up" unless the arguments carry login_type.
   */
  private String mAccessToken = "", mLoginType = "normal_sign_up", mName = "", mEmail = "";
  private PreferencesHelper preferencesHelper;
  /**
   * Host activity, set in onAttachToContext and cleared in onDetach; the back, sign-up and event
   * handlers call through it.
   */
  private RegisterListener mListener;
  private View mRootView;

  public static Fragment newInstance() {
    return new FragmentRegister();
  }

  /**
   * Copies the argument values into the name and email fields, so it must run after
   * ButterKnife.bind, before which those fields are null.
   */
  private void preFilledDataFromInstagram() {
    mNameEditText.setText(mName);
    mEmailEditText.setText(mEmail);
  }

  /**
   * Builds and shows a plain list dialog. The tapped row's position goes to the listener before
   * the dialog closes, so the index matches the options array passed in here.
   */
  public static void showDialog(Context context, String selectRole, String[] options,
      final GenderSelectionListener selectionListener) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(selectRole);
    builder.setItems(options, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        selectionListener.genderSelection(which);
        dialog.dismiss();
      }
    });
    builder.show();
  }

  /**
   * Makes the layout's second child visible as an error icon; a layout with any other child count
   * is left alone. MyTextWatcher hides the same child again.
   */
  public static void showErrorMsg(TextInputLayout inputLayout) {
    if (inputLayout.getChildCount() == 2) {
      View errorIcon = inputLayout.getChildAt(1);
      errorIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shows the error message in a red Snackbar with white text, moved to the top by setting the
   * gravity of its layout params. The cast to CoordinatorLayout.LayoutParams relies on the
   * Snackbar being made on coordinatorLayout.
   */
  private void showErrorView(ErrorModel error) {
    Snackbar snackbar =
        Snackbar.make(coordinatorLayout, error.getMessage(), Snackbar.LENGTH_LONG);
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
   * Below API 23 the framework calls only this Activity overload, so the listener is resolved
   * here. From API 23 on, onAttach(Context) does it, and the version check stops it from running
   * twice.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      onAttachToContext(activity);
    }
  }

  @TargetApi(23)
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    onAttachToContext(context);
  }

  /**
   * The host must be an Activity that implements RegisterListener; otherwise the
   * ClassCastException is rethrown with the host named in the message.
   */
  protected void onAttachToContext(Context context) {
    Activity activity = (Activity) context;
    try {
      mListener = (RegisterListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @OnClick(R.id.back_text_view) void onBackClick() {
    mListener.onBackClick();
  }

  /**
   * Each argument key is optional and missing keys keep the field defaults, so a fragment made by
   * newInstance with no arguments starts with an empty name and email.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      if (bundle.containsKey("name")) {
        mName = bundle.getString("name");
      }
      if (bundle.containsKey("user_name")) {
        mEmail = bundle.getString("user_name");
      }
      if (bundle.containsKey("Insta_access_token")) {
        mAccessToken = bundle.getString("Insta_access_token");
      }
      if (bundle.containsKey("login_type")) {
        mLoginType = bundle.getString("login_type");
      }
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_signup, container, false);
    // Injection must come before attachView, because the presenter field is null until then.
    this.getmFragmentComponent().inject(this);
    mRegisterFragmentPresenter.attachView(this);
    // Binding must come before the view calls below, since every @BindView field is null until
    // this runs.
    ButterKnife.bind(this, mRootView);
    mSkipButton.setVisibility(View.GONE);
    preferencesHelper = new PreferencesHelper(getActivity());
    mNameEditText.addTextChangedListener(new MyTextWatcher(mNameInputLayout));
    mEmailEditText.addTextChangedListener(new MyTextWatcher(mEmailInputLayout));
    mPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
    mPasswordEditText.addTextChangedListener(new MyTextWatcher(mPasswordInputLayout));
    mGenderEditText.setOnKeyListener(null);
    mGenderEditText.addTextChangedListener(new MyTextWatcher(mGenderInputLayout));
    mTnc.setClickable(true);
    preFilledDataFromInstagram();
    // Read once here, so the token sent after sign-up is the one in place when the view was
    // created.
    fcm_token = FirebaseInstanceId.getInstance().getToken();
    // The markup bolds the button name and underlines the terms phrase. Tapping anywhere on the
    // view opens the terms screen through onTermsAndConditionSelected.
    mTnc.setText(Html.fromHtml(
        "By clicking <b> Sign up </b> you confirm that you have read and agreed to the <u>Terms of Service </u> and to receive email updates from Hook."));
    return mRootView;
  }

  /**
   * Registration happens in onResume, so the unregister runs only if it actually took place.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    mRegisterFragmentPresenter.detachView();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  /**
   * Ticks the terms box when an EventAccept arrives, so the CheckBox step in validate passes on
   * the next sign-up tap.
   */
  @Subscribe public void onEvent(EventAccept eventAccept) {
    mUserTerms.setChecked(true);
  }

  /**
   * Hides the progress overlay shown in onSignUpButtonClick. On success it sends the platform
   * string, FCM token and Android id through the presenter, shows the server's message and lets
   * the host move on. On error it only shows the Snackbar and the form stays as it is.
   */
  @Subscribe public void onEvent(EventSignUpSuccessful eventSignUpSuccessful) {
    mRelativeLayoutProgress.setVisibility(View.GONE);
    if (eventSignUpSuccessful.isError) {
      showErrorView(eventSignUpSuccessful.mError);
    } else {
      String android_id = Utilities.getAndroidId(getActivity());
      mRegisterFragmentPresenter.getFsmToken(
          new FcmInputModel(new FcmInputModel.UserDevice(getString(R.string.android), fcm_token, android_id)));
      Toast.makeText(getActivity(), eventSignUpSuccessful.mResponse.getMessage(), Toast.LENGTH_LONG)
          .show();
      mListener.onSignUpForRegisterClick();
    }
  }

  /**
   * Opens the gender picker only on ACTION_DOWN, so one touch opens one dialog. Returning false
   * leaves the touch to the EditText's own handling. The picked index is read again from the same
   * array to fill the field.
   */
  @OnTouch(R.id.genderEditText) boolean onGenderEditTextClicked(MotionEvent event) {
    if (event != null) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        showDialog(getActivity(), "Select Gender", getResources().getStringArray(R.array.Gender),
            new GenderSelectionListener() {
              @Override public void genderSelection(int index) {
                mGenderEditText.setText(getResources().getStringArray(R.array.Gender)[index]);
              }
            });
      }
    }
    return false;
  }

  /**
   * onResume runs on every return to the foreground, so the guard stops a second registration,
   * which is kept until onDestroy.
   */
  @Override public void onResume() {
    super.onResume();
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  /**
   * validate stops at the first failing rule, in the order name, email, password, terms, and only
   * a "Success" key starts registration. For example, valid fields with the box unticked give
   * ("CheckBox", 1), which shows a toast instead. The User gets the password twice and the literal
   * type "email".
   */
  @OnClick(R.id.sign_up) void onSignUpButtonClick() {
    if (mRegisterFragmentPresenter.validate(mNameEditText.getText().toString(), mEmailEditText.getText().toString(),
        mPasswordEditText.getText().toString(),
        mUserTerms.isChecked()).getKey().equalsIgnoreCase("Success")) {
      mRelativeLayoutProgress.setVisibility(View.VISIBLE);
      mRegisterFragmentPresenter.registerUser(
          new SignUpInputModel(new User(mNameEditText.getText().toString(), mGenderEditText.getText().toString(),
              mEmailEditText.getText().toString(), mPasswordEditText.getText().toString(),
              mPasswordEditText.getText().toString(), "email", "")));
    } else {
      showInlineError(mRegisterFragmentPresenter.validate(mNameEditText.getText().toString(),
          mEmailEditText.getText().toString(), mPasswordEditText.getText().toString(),
          mUserTerms.isChecked()));
    }
    // Sent after either branch, so failed attempts are tracked as well.
    myApplication.getInstance()
        .trackEvent("Event_User_Register", "Register Screen", "Track Register Activity");
  }

  /**
   * Opens the terms screen, passing its toolbar title and the terms URL as extras.
   */
  @OnClick(R.id.tnc1) void onTermsAndConditionSelected() {
    Intent intent = new Intent(getActivity(), ActivityTermsAndCondition.class);
    intent.putExtra("Toolbar_Name", getString(R.string.terms_and_condition));
    intent.putExtra(Constants.ABOUT_US_WEB_URL, Constants.TERMS_OF_USE_URL);
    startActivity(intent);
  }

  /**
   * Maps a validation pair to an inline message: the key picks the field, the value picks the
   * text, and the field takes focus. For Password, any value other than 1 gives the length
   * message. For Name, Email and Gender an unlisted value shows nothing, and a "Success" key
   * matches no branch.
   */
  public void showInlineError(MyPair mPair) {
    if (mPair.getKey().equalsIgnoreCase("Name")) {
      if (mPair.getValue() == 1) {
        showErrorMsg(mNameInputLayout);
        mNameInputLayout.setError("Please enter your name");
        mNameInputLayout.requestFocus();
      } else if (mPair.getValue() == 2) {
        showErrorMsg(mNameInputLayout);
        mNameInputLayout.setError("Name should contain only alphabets");
        mNameInputLayout.requestFocus();
      } else if (mPair.getValue() == 3) {
        showErrorMsg(mNameInputLayout);
        mNameInputLayout.setError("Name should contain at least two alphabets");
        mNameInputLayout.requestFocus();
      }
    } else if (mPair.getKey().equalsIgnoreCase("Email")) {
      if (mPair.getValue() == 1) {
        showErrorMsg(mEmailInputLayout);
        mEmailInputLayout.setError("Email Id required.");
        mEmailInputLayout.requestFocus();
      } else if (mPair.getValue() == 2) {
        showErrorMsg(mEmailInputLayout);
        mEmailInputLayout.setError("Please enter a valid email.");
        mEmailInputLayout.requestFocus();
      }
    } else if (mPair.getKey().equalsIgnoreCase("Gender")) {
      if (mPair.getValue() == 1) {
        showErrorMsg(mGenderInputLayout);
        mGenderInputLayout.setError("Gender should not be empty");
        mGenderInputLayout.requestFocus();
      }
    } else if (mPair.getKey().equalsIgnoreCase("Password")) {
      if (mPair.getValue() == 1) {
        showErrorMsg(mPasswordInputLayout);
        mPasswordInputLayout.setError("Password required.");
        mPasswordInputLayout.requestFocus();
      } else {
        showErrorMsg(mPasswordInputLayout);
        mPasswordInputLayout.setError("Minimum length of six characters required.");
        mPasswordInputLayout.requestFocus();
      }
    } else if (mPair.getKey().equalsIgnoreCase("CheckBox")) {
      if (mPair.getValue() == 1) {
        Toast.makeText(getActivity(), "Check box is not checked.", Toast.LENGTH_LONG).show();
      }
    }
  }

  /**
   * A null transformation method means the password is in plain view, so it is masked again, and
   * the other way round. The field starts masked from onCreateView. After each switch the cursor
   * is put back at the end of the text, and the icon text is swapped to match the new state.
   */
  @OnClick(R.id.showPasswordIcon) void showPasswordClick() {
    if (mPasswordEditText.getTransformationMethod() == null) {
      mPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
      mPasswordEditText.setSelection(mPasswordEditText.getText().length());
      mShowPasswordIcon.setText(getActivity().getResources().getString(R.string.icon_show_password));
    } else {
      mPasswordEditText.setTransformationMethod(null);
      mPasswordEditText.setSelection(mPasswordEditText.getText().length());
      mShowPasswordIcon.setText(getActivity().getResources().getString(R.string.icon_hide_password));
    }
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity.
   */
  public interface RegisterListener {
    /**
     * Called from the EventSignUpSuccessful handler after a successful sign-up.
     */
    void onSignUpForRegisterClick();

    /**
     * Called when the back view is tapped.
     */
    void onBackClick();
  }

  public interface GenderSelectionListener {
    /**
     * Receives the position tapped in showDialog's list.
     */
    void genderSelection(int genderNumber);
  }

  /**
   * Undoes showErrorMsg after each edit: it clears the layout's error text and hides its second
   * child. onCreateView adds one instance to each of the four layouts.
   */
  class MyTextWatcher implements TextWatcher {
    private TextInputLayout view;

    private MyTextWatcher(TextInputLayout v) {
      view = v;
    }

    public void afterTextChanged(Editable editable) {
      view.setError(null);
      if (view.getChildCount() == 2) {
        View vv = view.getChildAt(1);
        vv.setVisibility(View.GONE);
      }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
  }
}
