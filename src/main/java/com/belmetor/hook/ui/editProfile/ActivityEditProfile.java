/*
 * Lets the user edit their name and gender, change their password and replace their profile
 * picture, talking to EditProfilePresenter and receiving its results as EventBus events. The
 * picture path runs from the edit icon to imagePopUp, then through the permission checks, which
 * may resume in onRequestPermissionsResult using CodeClicked. It then goes to the camera or
 * gallery activity, and onActivityResult stores the image URI in CurrentLocalUrl1, previews it and
 * passes it to uploadApiCall. Saves go through onSaveChangesBtnClick, and the onEvent handlers may
 * chain a password change and refill the form via preFillData. The name and gender fields hold the
 * last server values so that unchanged saves are skipped.
 */
package com.belmetor.hook.ui.editProfile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.changePassword.ChangePasswordInputModel;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.User;
import com.belmetor.hook.data.model.editProfile.EditProfileInputModel;
import com.belmetor.hook.events.EventChangePassword;
import com.belmetor.hook.events.EventEditProfile;
import com.belmetor.hook.events.EventRefreshProfileData;
import com.belmetor.hook.events.EventUpdateProfilePic;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconEditText;
import com.shamanland.fonticon.FontIconView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import com.belmetor.hook.ui.editProfile.EditProfileView;
import unnamed.AppLogger;

/**
 * Presenter calls back into preFillData through the EditProfileView interface once user data is
 * available.
 */
public class ActivityEditProfile extends BaseActivity implements EditProfileView {

    public static final String TAG = ActivityEditProfile.class.getName();


    /**
     * Set by ActivityEditProfile_MembersInjector during getActivityComponent().inject in onCreate,
     * so it is null before that call and must not be used earlier.
     */
    @Inject
    EditProfilePresenter mEditProfilePresenter;


    @BindView(R.id.nameEditText)
    FontIconEditText mNameEditText;
    @BindView(R.id.emailEditText)
    FontIconEditText mEmailEditText;
    @BindView(R.id.genderEditText)
    AppCompatEditText mGenderEditText;


    @BindView(R.id.nameInputLyt)
    TextInputLayout mNameInputLyt;
    @BindView(R.id.profile_icon)
    ImageView mImageViewProfile;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.emailInputLyt)
    TextInputLayout mEmailInputLyt;
    @BindView(R.id.genderInputLyt)
    TextInputLayout mGenderInputLyt;
    @BindView(R.id.oldPasswordEditText)
    FontIconEditText oldPasswordEditText;
    @BindView(R.id.oldPasswordInputLyt)
    TextInputLayout mOldPasswordInputLyt;
    @BindView(R.id.newPasswordEditText)
    FontIconEditText newPasswordEditText;
    @BindView(R.id.newPasswordInputLyt)
    TextInputLayout mNewPasswordInputLyt;
    @BindView(R.id.save_changes_button)
    Button mSaveChangesButton;
    @BindView(R.id.change_password_button)
    RelativeLayout mChangePasswordButton;
    @BindView(R.id.password_container)
    RelativeLayout passwordContainer;
    @BindView(R.id.showPasswordIcon)
    FontIconView mOldPasswordIcon;
    @BindView(R.id.showNewPasswordIcon)
    FontIconView mNewPasswordIcon;
    @BindView(R.id.edit_profile_icon)
    RelativeLayout mEditProfileContainer;


    private Context mContext;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int CAMERA_INTENT = 0;
    private static final int GALLERY_INTENT = 1;

    /**
     * Thumbnail returned by the camera in the "data" extra; for a gallery pick, uploadApiCall
     * reloads the bitmap from the content resolver instead.
     */
    Bitmap cameraPicBitmap;
    /**
     * Permission request codes matched in onRequestPermissionsResult.
     */
    private static final int REQUET_CODE_EXTERNAL_STORAGE = 111;
    private static final int REQUET_CODE_CAMERA = 112;
    /**
     * Side limit used by decodeFile when choosing a downsampling factor.
     */
    private static final double IMAGE_MAX_SIZE = 800000;


    private String baseConversionString;
    /**
     * 0 for Camera and 1 for Gallery, recorded in imagePopUp so the chosen action can resume after
     * an asynchronous permission grant.
     */
    private int CodeClicked;

    /**
     * Tells uploadApiCall to load the bitmap from the gallery URI; it is cleared only after that
     * load succeeds.
     */
    boolean isFromGalleryIntent = false;
    /**
     * Set when the password section is revealed; it switches saving to the password path and makes
     * the EventEditProfile handler chain a change-password request.
     */
    private boolean changePasswordFlag = false;
    /**
     * URI string of the latest picked or captured image; an empty string means there is nothing to
     * preview or upload.
     */
    private String CurrentLocalUrl1 = "";
    private Boolean isChanged = false;
    /**
     * Last name and gender known from the server, from preFillData or a successful edit, compared
     * on save to skip requests with no change.
     */
    private String name = "";
    private String gender = "";
    /**
     * Set after a successful picture upload so that the next save is posted even if the text is
     * unchanged; reset once posted.
     */
    private boolean isProfilePicChanged = false;

    /**
     * Created in onCreate and read for the "fb_url" preference in hitUpdateProfileAPI.
     */
    private PreferencesHelper preferencesHelper = null;

    @OnClick(R.id.edit_profile_icon)
    void editProfileImageClick() {
        imagePopUp();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermissionForCamera() {
        // Returns true only if already granted; otherwise it starts an asynchronous request and
        // returns false, and the flow continues in onRequestPermissionsResult.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    REQUET_CODE_CAMERA);
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermissionForExternalStorage() {
        // Same pattern as the camera check, for storage permission.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUET_CODE_EXTERNAL_STORAGE);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Resumes the action saved in CodeClicked. For Camera with neither permission: the storage
        // request is granted, then checkPermissionForCamera issues the camera request, and its
        // grant reaches the camera case, which opens the camera.
        switch (requestCode) {
            case REQUET_CODE_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (CodeClicked == 0) {
                        if (checkPermissionForCamera())
                            openCamera();
                    }
                    // Gallery needs only the storage permission, so it opens directly once that is
                    // granted.
                    if (CodeClicked == 1) {
                        callGalleryIntent();
                    }
                } else {
                    Toast.makeText(ActivityEditProfile.this, "You have denied " +
                            "permission to access external storage. " +
                            "Please go to settings and enable access to use this feature", Toast.LENGTH_LONG).show();
                }
                break;

            case REQUET_CODE_CAMERA:
                // A camera grant opens the camera only when Camera was the chosen action.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (CodeClicked == 0) {
                        openCamera();
                    }

                } else {
                    Toast.makeText(ActivityEditProfile.this, "You have denied " +
                            "permission to access camera. " +
                            "Please go to settings and enable access to use this feature", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // Request codes not owned by this screen are passed to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @SuppressLint("NewApi")
    private void imagePopUp() {
        // Single-choice photo menu; the chosen option is dispatched by its displayed text.
        new MaterialDialog.Builder(this)
                .title("Upload photo")
                .items(R.array.image_popup_array)
                .itemsColor(getResources().getColor(R.color.com_facebook_blue))
                .positiveText("Continue")
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Matching is on the literal item text, so the entries of
                        // R.array.image_popup_array must equal these strings exactly; any other
                        // text does nothing.
                        if (text.equals("Camera")) {
                            CodeClicked = 0;
                            // The && short-circuits, so camera permission is requested only after
                            // storage permission is already held.
                            if ((checkPermissionForExternalStorage()) && (checkPermissionForCamera()))
                                openCamera();
                        } else if (text.equals("Gallery")) {
                            CodeClicked = 1;
                            if (checkPermissionForExternalStorage())
                                callGalleryIntent();
                        } else if (text.equals("Facebook")) {
                            hitUpdateProfileAPI(false);
                        } else if (text.equals("Remove Current Photo")) {
                            hitUpdateProfileAPI(true);
                        }
                        // Returning true accepts the selection.
                        return true;
                    }
                })
                .show();
    }

    private void hitUpdateProfileAPI(boolean isReset) {
        // Removing the photo sends an empty avatar URL; the Facebook option sends the stored
        // "fb_url" preference, which is empty if it was never saved. Neither path uploads a file.
        if (isReset)
            mEditProfilePresenter.updateProfileApiCall(null, "", "");
        else
            mEditProfilePresenter.updateProfileApiCall(null, "", preferencesHelper.getString("fb_url", ""));
    }

    private void callGalleryIntent() {
        // ACTION_PICK for any image type, wrapped in a chooser; the result returns under
        // GALLERY_INTENT.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent,
                "Complete action using"), GALLERY_INTENT);
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Utilities.setDefaultCam selects the target package; no output URI is given, so the
        // result carries only a bitmap in the "data" extra.
        intent.setPackage(Utilities.setDefaultCam(this));
        startActivityForResult(intent, CAMERA_INTENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result with no data clears the pending URI, so the check at the
        // end skips the preview and upload.
        if ((data == null || data.getExtras() == null) && resultCode != RESULT_OK) {
            CurrentLocalUrl1 = "";
        }
        // For a gallery result, the content URI from getData becomes the upload path.
        if (requestCode == GALLERY_INTENT && resultCode == RESULT_OK && null != data) {//gallery
            CurrentLocalUrl1 = "";
            isChanged = true;
            isFromGalleryIntent = true;
            if (data != null && data.getData() != null)
                CurrentLocalUrl1 = data.getData().toString();
        } else if (requestCode == CAMERA_INTENT && resultCode == RESULT_OK) {// camera pic
            CurrentLocalUrl1 = "";
            isChanged = true;
            // For a camera result, the bitmap extra is turned into a URI by Utilities.getImageUri,
            // and the bitmap itself is kept for the upload.
            if (data != null && data.getExtras() != null) {
                Bundle extras = data.getExtras();
                cameraPicBitmap = (Bitmap) extras.getParcelable("data");
                CurrentLocalUrl1 = (Utilities.getImageUri(this, cameraPicBitmap)).toString();
            }

            AppLogger.log("file captured", CurrentLocalUrl1);
        }


        // Only a non-empty URI triggers the preview and the upload.
        if (CurrentLocalUrl1 != null && !CurrentLocalUrl1.equals("")) {
            setImage(CurrentLocalUrl1);
            uploadApiCall(CurrentLocalUrl1, cameraPicBitmap);
        }
    }

    /**
     * Creates a uniquely named .jpg in the public Pictures directory, prefixed with a
     * yyyyMMdd_HHmmss timestamp (createTempFile adds its own unique digits). It also overwrites
     * CurrentLocalUrl1 with the absolute path.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        CurrentLocalUrl1 = image.getAbsolutePath();
        return image;
    }

    // Decodes the file, downsampling by a power of two when a side exceeds IMAGE_MAX_SIZE.
    private Bitmap decodeFile(File file) {
        int scale = 1;
        // The first pass sets inJustDecodeBounds, so only outWidth and outHeight are read and no
        // pixels are allocated.
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            inputStream = null;
        }
        BitmapFactory.decodeStream(inputStream, null, boundsOptions);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Scale is 2 raised to ceil(log(limit/maxSide)/log 0.5). A maximum side of twice the limit
        // gives a ratio of 0.5, an exponent of 1 and a scale of 2; a maximum side of 2.5 times the
        // limit gives a ratio of 0.4, an exponent of ceil(1.32) = 2 and a scale of 4.
        if (boundsOptions.outHeight > IMAGE_MAX_SIZE || boundsOptions.outWidth > IMAGE_MAX_SIZE) {
            scale = (int) Math.pow(2, (int) Math.ceil(Math.log(IMAGE_MAX_SIZE
                    / Math.max(boundsOptions.outHeight, boundsOptions.outWidth)) / Math.log(0.5)));
        }

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // The second pass decodes the pixels with inSampleSize, shrinking each side by the scale
        // factor.
        decodeOptions.inSampleSize = scale;
        try {
            // The file is reopened because the bounds pass consumed and closed the first stream.
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    private void uploadApiCall(String file_uri, Bitmap cameraPicBitmap) {
        // The URI string is used as a plain file path for the multipart body.
        File imageFile = new File(file_uri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);

        if (isFromGalleryIntent) {
            try {
                // Gallery picks carry no bitmap, so the full image is loaded from the content
                // resolver; on failure the bitmap becomes null.
                cameraPicBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(file_uri));
                isFromGalleryIntent = false;
            } catch (IOException e) {
                cameraPicBitmap = null;
                e.printStackTrace();
            }
        }
        // Utilities.checkUploadImageOrientation may rotate the bitmap according to the source.
        cameraPicBitmap = Utilities.checkUploadImageOrientation(file_uri, cameraPicBitmap);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Compresses at JPEG quality 100; a null bitmap leaves the stream empty, so an empty
        // Base64 string is sent.
        if (cameraPicBitmap != null)
            cameraPicBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        byte[] image_bytes = bos.toByteArray();
        baseConversionString = Base64.encodeToString(image_bytes, Base64.DEFAULT);
        // Sends both the file body and the Base64 string with an empty avatar URL; the outcome
        // arrives as EventUpdateProfilePic.
        mEditProfilePresenter.updateProfileApiCall(requestFile, baseConversionString, "");

    }

    private void setImage(String path) {
        // Both branches load the same path; only a null or empty path adds the default profile
        // icon as an error fallback.
        if (path != null && !path.isEmpty())
            Glide.with(this)
                    .load(path)
                    .into(mImageViewProfile);
        else
            Glide.with(this)
                    .load(path)
                    .error((R.drawable.default_icon_profile))
                    .into(mImageViewProfile);

    }


    @Override
    protected void onBackClick() {
        super.onBackClick();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment only when more than one entry is stacked; otherwise the activity closes.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.change_password_button)
    void onChangePasswordSelected() {
        // Hides the button and shows the old and new password fields; from then on, saving
        // requires both fields.
        changePasswordFlag = true;
        mChangePasswordButton.setVisibility(View.GONE);
        passwordContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.showPasswordIcon)
    void onClickShowPassword() {
        // A null transformation means the password is shown, so this toggles masking, moves the
        // cursor back to the end of the text and swaps the icon glyph.
        if (oldPasswordEditText.getTransformationMethod() == null) {
            oldPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
            oldPasswordEditText.setSelection(oldPasswordEditText.getText().length());
            mOldPasswordIcon.setText(getResources().getString(R.string.icon_hide_password));
        } else {
            oldPasswordEditText.setTransformationMethod(null);
            oldPasswordEditText.setSelection(oldPasswordEditText.getText().length());
            mOldPasswordIcon.setText(getResources().getString(R.string.icon_show_password));
        }
    }

    @OnClick(R.id.showNewPasswordIcon)
    void onClickShowNewPassword() {
        // Same toggle as the old-password field, applied to the new password.
        if (newPasswordEditText.getTransformationMethod() == null) {
            newPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
            newPasswordEditText.setSelection(newPasswordEditText.getText().length());
            mNewPasswordIcon.setText(getResources().getString(R.string.icon_hide_password));
        } else {
            newPasswordEditText.setTransformationMethod(null);
            newPasswordEditText.setSelection(newPasswordEditText.getText().length());
            mNewPasswordIcon.setText(getResources().getString(R.string.icon_show_password));
        }
    }

    /**
     * Views are bound before injection, and the presenter is attached before fillUserData, because
     * fillUserData may call preFillData, which writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        init();

        showToolbar(true);
        mContext = this;
        setToolbarText(Utilities.getString(ActivityEditProfile.this, R.string.edit_profile));
        showBack(true);
        showSearchSkip(false, false);
        mEmailEditText.setEnabled(false);
        mEditProfilePresenter.attachView(this);
        preferencesHelper = new PreferencesHelper(ActivityEditProfile.this);
        // The registration guard avoids registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(ActivityEditProfile.this);
        mNameEditText.addTextChangedListener(new MyTextWatcher(mNameInputLyt));
        mGenderEditText.addTextChangedListener(new MyTextWatcher(mGenderInputLyt));
        // Password fields start masked, matching the non-null branch of the show/hide toggles.
        oldPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
        oldPasswordEditText.addTextChangedListener(new MyTextWatcher(mOldPasswordInputLyt));
        newPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
        newPasswordEditText.addTextChangedListener(new MyTextWatcher(mNewPasswordInputLyt));
        mEditProfilePresenter.fillUserData();
        // Gaining or losing focus on the name field marks the save button as active by recoloring
        // it.
        mNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeSaveBtnColor();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and unregisters from EventBus so that late results do not reach
        // this destroyed activity.
        super.onDestroy();
        mEditProfilePresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.genderEditText)
    void onGenderEditTextClicked() {
        changeSaveBtnColor();
        // The index chosen in the dialog is mapped back into the same R.array.Gender array to fill
        // the field.
        showDialog(this, "Select Gender", getResources().getStringArray(R.array.Gender), new ActivityEditProfile.GenderSelectListener() {
            @Override
            public void genderSelection(int index) {
                mGenderEditText.setText(((getResources().getStringArray(R.array.Gender))[index]));
            }
        });

    }

    private void changeSaveBtnColor(){
        mSaveChangesButton.setBackgroundColor(Color.BLACK);
        mSaveChangesButton.setTextColor(Color.WHITE);
    }


    @OnClick(R.id.save_changes_button)
    void onSaveChangesBtnClick() {
        // Name validation runs first. Outside password mode, the profile is posted only if the
        // name or gender differs case-insensitively from the stored values, or a picture was
        // uploaded; for example, "alex" against a stored "Alex" posts nothing. In password mode,
        // both password fields must be non-empty before posting.
        if (validate()) {
            if (!changePasswordFlag) {
                if (!name.equalsIgnoreCase(mNameEditText.getText().toString()) || !gender.equalsIgnoreCase(mGenderEditText.getText().toString()) || isProfilePicChanged) {
                    isProfilePicChanged = false;
                    mEditProfilePresenter.postEditProfileData(new EditProfileInputModel(
                            mNameEditText.getText().toString(),
                            mEmailEditText.getText().toString(),
                            mGenderEditText.getText().toString(),
                            oldPasswordEditText.getText().toString(),
                            newPasswordEditText.getText().toString()));
                }
            } else if (passwordValidate())
                mEditProfilePresenter.postEditProfileData(new EditProfileInputModel(
                        mNameEditText.getText().toString(),
                        mEmailEditText.getText().toString(),
                        mGenderEditText.getText().toString(),
                        oldPasswordEditText.getText().toString(),
                        newPasswordEditText.getText().toString()));
        }
    }

    @Subscribe
    public void onEvent(EventEditProfile eventEditProfile) {
        // The error message comes from the event's ErrorModel.
        if (eventEditProfile.isError) {
            Toast.makeText(this, eventEditProfile.getError().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // In password mode, a successful profile edit is followed by the change-password
            // request using the current field values, and then the form is refilled.
            if (changePasswordFlag) {
                mEditProfilePresenter.changePasswordApiCall(new ChangePasswordInputModel(oldPasswordEditText.getText().toString(), newPasswordEditText.getText().toString()));
                mEditProfilePresenter.fillUserData();
            } else {
                // The returned user becomes the new comparison baseline, and other screens are
                // told to refresh.
                final User user = eventEditProfile.getResponse().getResult().getUser();
                name = user.getName();
                gender = user.getGender();
                EventBus.getDefault().post(new EventRefreshProfileData(true));
                Toast.makeText(this, eventEditProfile.getResponse().getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Subscribe
    public void onEvent(EventChangePassword eventChangePassword) {
        // A successful password change reloads the user data into the form.
        if (eventChangePassword.isError) {
            Toast.makeText(this, eventChangePassword.getErrorModel().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, eventChangePassword.getResponse().getMessage(), Toast.LENGTH_SHORT).show();
             mEditProfilePresenter.fillUserData();
        }
    }

    @Subscribe
    public void onEvent(EventUpdateProfilePic eventUpdateProfilePic) {
        // A successful upload marks the picture as changed for the next save, broadcasts a refresh
        // and reloads the user data.
        if (eventUpdateProfilePic.isError)
            Toast.makeText(ActivityEditProfile.this, eventUpdateProfilePic.getErrorModel().getMessage(), Toast.LENGTH_SHORT).show();
        else {
            Toast.makeText(ActivityEditProfile.this, getString(R.string.profile_pic_update), Toast.LENGTH_SHORT).show();
            isProfilePicChanged = true;
            EventBus.getDefault().post(new EventRefreshProfileData(true));
            mEditProfilePresenter.fillUserData();
        }
    }

    private void showErrorView(ErrorModel error) {

        // Red, top-anchored snackbar showing the error message, built by changing the layout
        // params of the snackbar's own view.
        Snackbar snackbar = Snackbar.make(coordinatorLayout, error.getMessage(), Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Utilities.getColor(this, R.color.red));
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Utilities.getColor(this, R.color.white));
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbar.show();

    }

    @Override
    public void preFillData(User user) {
        // Sets the comparison baseline before filling the fields, so that a save with no edits
        // posts nothing.
        name = user.getName();
        gender = user.getGender();
        mNameEditText.setText(user.getName());
        mEmailEditText.setText(user.getEmail());
        // The avatar is loaded only when the user has a non-empty avatar URL, which is appended to
        // a fixed base address; otherwise the current image stays.
        if (user.getAvatarUrl() != null && !user.getAvatarUrl().isEmpty())
            Glide.with(this)
                    .load("http://profile-api.example/" + user.getAvatarUrl())
                    .error((R.drawable.default_icon_profile))
                    .into(mImageViewProfile);
        mGenderEditText.setText(user.getGender());
    }

    /**
     * Static list dialog: the tapped item's index is passed to the listener, then the dialog is
     * dismissed.
     */
    public static void showDialog(Context mContext, String title, String[] arrayList, final ActivityEditProfile.GenderSelectListener target) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        dialogBuilder.setTitle(title);
        dialogBuilder.setItems(arrayList, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                target.genderSelection(item);
                dialog.dismiss();
            }
        });
        dialogBuilder.show();
    }

    private boolean validate() {
        // Utilities.validateFirstName reports failure on mNameInputLyt with the name label; the
        // keyboard is raised for correction.
        if (!Utilities.validateFirstName(mNameInputLyt, Utilities.getString(this, R.string.name))) {
            Utilities.showKeyboard(this);
            return false;
        }
        return true;
    }

    private boolean passwordValidate() {
        // Utilities.nullCheck returns true for an empty field; the old password is checked first,
        // so only one error is flagged at a time.
        if (Utilities.nullCheck(mOldPasswordInputLyt, Utilities.getString(this, R.string.old_password))) {
            Utilities.showKeyboard(this);
            return false;
        } else if (Utilities.nullCheck(mNewPasswordInputLyt, Utilities.getString(this, R.string.new_password))) {
            Utilities.showKeyboard(this);
            return false;
        }
        return true;
    }

    /**
     * Clears a field's error as soon as its text changes.
     */
    class MyTextWatcher implements TextWatcher {

        private TextInputLayout view;

        private MyTextWatcher(TextInputLayout view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            view.setError(null);
            // When the layout has exactly two children, the second is hidden as well.
            if (view.getChildCount() == 2)
                view.getChildAt(1).setVisibility(View.GONE);
        }
    }

    /**
     * Callback for showDialog carrying the selected item index.
     */
    public interface GenderSelectListener {
        void genderSelection(int index);
    }
}
