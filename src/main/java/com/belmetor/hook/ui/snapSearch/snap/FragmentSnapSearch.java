/*
 * Lets the user pick an image from the gallery or take one with the camera, crops it, previews it,
 * uploads it through the injected presenter and opens the similar products screen with the name
 * the server returns. A tab click checks runtime permissions, starts the picker or camera, and
 * onActivityResult starts a crop (request code 100 or CROP_PIC) whose output path lands in
 * CurrentLocalUrl. changeIconBottom then relabels the two tabs as retake and confirm, and a
 * confirm tap calls uploadFile. The upload reply comes back as an EventBus event handled in
 * onEvent. mData, imageuri, cameraPicuri and cameraFlag hold the latest picked image between these
 * steps, and CodeClicked remembers which action is waiting on a permission prompt.
 */
package com.belmetor.hook.ui.snapSearch.snap;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.flurry.android.FlurryAgent;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.events.EventFileUpload;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.snapSearch.snapSimilarProduct.ActivitySnapSimilarProducts;
import com.belmetor.hook.utils.FileUtils;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.SnapSearchView;

public class FragmentSnapSearch extends BaseFragment implements SnapSearchView {


    /**
     * Permission request codes; onRequestPermissionsResult uses them to tell the storage prompt
     * from the camera prompt.
     */
    private static final int REQUET_CODE_EXTERNAL_STORAGE = 111;
    private static final int REQUET_CODE_CAMERA = 112;
    public static final String TAG = "FragmentSnapSearch";
    private Uri mCapturedImageURI;


    /**
     * Activity request codes, also stored in CodeClicked; selectedTab uses 1 (GALLERY_INTENT) for
     * gallery but a literal 2 for camera, with 0 meaning no tab yet.
     */
    private static final int CAMERA_INTENT = 0;
    private static final int GALLERY_INTENT = 1;
    /**
     * Same value as Activity.RESULT_OK; changeIconBottom compares its argument with it, so RESET
     * (0) selects the initial pick labels.
     */
    private static final int RESULT_OK = -1;


    @BindView(R.id.snap_uploaded)
    ImageView mSnapView;

    @BindView(R.id.placeholderContainer)
    LinearLayout mPlaceholderContainer;


    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;
    @BindView(R.id.gallery_layout)
    RelativeLayout mGalleryLayout;

    @BindView(R.id.camera_layout)
    RelativeLayout mCameraLayout;
    private OnFragmentInteractionListener mListener;

    @Inject
    SnapSearchPresenter mSnapPresenter;

    private View view;

    private String defaultCameraPackage;

    /**
     * Request code for crop() results; doCrop uses 100 instead, and onActivityResult handles both.
     */
    final int CROP_PIC = 2;
    private Uri imageuri;
    /**
     * Result intent of the latest gallery or camera pick; a cancelled pick without extras replaces
     * it with an empty Intent whose getData() is null.
     */
    private Intent mData;

    /**
     * Which action, CAMERA_INTENT or GALLERY_INTENT, should resume once a permission prompt is
     * granted.
     */
    private int CodeClicked;
    private final int RESET = 0;
    private Uri cameraPicuri;
    /**
     * True when the current image came from the camera; the confirm tap picks its upload URI
     * differently for each source.
     */
    private Boolean cameraFlag = false;
    /**
     * Set by uploadFile and cleared by onEvent, so only a reply to an upload started here is
     * handled.
     */
    private boolean mUploadPending;


    public FragmentSnapSearch() {
        // Required empty public constructor
    }


    public static Fragment newInstance() {
        FragmentSnapSearch fragmentLogin = new FragmentSnapSearch();
        return fragmentLogin;
    }

    /**
     * Tab currently highlighted: 0 none, 1 gallery, 2 camera; animateImageView reads it to grey
     * out the previous tab.
     */
    int selectedTab = 0;

    /**
     * Path or URI string of the image on screen, later sent as "url" to the similar products
     * screen.
     */
    private String CurrentLocalUrl = "", defaultCropPackage;
    private SharedPreferences prefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Utilities.setDefaultCam receives getActivity(), which is set by the time onCreate runs
        // because attach comes first.
        setDefaultCam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_snap_search, container, false);
        // Injection has to come before attachView because mSnapPresenter is null until then; views
        // are bound next so later handlers can touch them.
        getmFragmentComponent().inject(this);
        mSnapPresenter.attachView(this);
        ButterKnife.bind(this, view);
        // Unregistering happens only in onDestroy, so a recreated view would register twice
        // without this check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // These preferences hold the one-time coach mark flags that showImage reads and clears.
        prefs = getActivity().getSharedPreferences("com.kuliza.com", Context.MODE_PRIVATE);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // On API 23 and later the Context overload also runs and calls onAttachToContext, so this
        // guard keeps it from running twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }
    }


    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    protected void onAttachToContext(Context context) {
        // A host that does not implement the listener fails here at attach time with a message
        // naming the host.
        Activity activity = (Activity) context;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * Marker interface with no methods; the host must implement it or attach throws.
     */
    public interface OnFragmentInteractionListener {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // The presenter stays attached until onDestroy, matching the EventBus unregistration
        // above.
        mSnapPresenter.detachView();
    }


    /**
     * Greys out the tab recorded in selectedTab. Callers run it after highlighting the new tab but
     * before updating selectedTab, so it hits the old one; for example, switching from gallery (1)
     * to camera greys the gallery tab. Tabs are looked up through the activity's view tree.
     */
    public void animateImageView() {
        switch (selectedTab) {

            case 1:
                unselectTab(getActivity().findViewById(R.id.gallery_layout));
                break;
            case 2:
                unselectTab(getActivity().findViewById(R.id.camera_layout));
                break;
        }
    }


    private void selectTab(View view) {
        FontIconView mIconTextView = (FontIconView) view.findViewById(R.id.bb_bottom_bar_icon);
        TextView mTitleTextView = (TextView) view.findViewById(R.id.bb_bottom_bar_title);
        View viewDivider = view.findViewById(R.id.view);
        viewDivider.setVisibility(View.VISIBLE);
        mIconTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.product_text_color));
        mTitleTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.product_text_color));
    }

    /**
     * Same as selectTab but coloured with heart_color.
     */
    private void selectTabColorChange(View view) {
        FontIconView mIconTextView = (FontIconView) view.findViewById(R.id.bb_bottom_bar_icon);
        TextView mTitleTextView = (TextView) view.findViewById(R.id.bb_bottom_bar_title);
        View viewDivider = view.findViewById(R.id.view);
        viewDivider.setVisibility(View.VISIBLE);
        mIconTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.heart_color));
        mTitleTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.heart_color));
    }

    /**
     * INVISIBLE rather than GONE keeps the divider's space, so the tab does not shift height.
     */
    private void unselectTab(View view) {
        FontIconView mIconTextView = (FontIconView) view.findViewById(R.id.bb_bottom_bar_icon);
        TextView mTitleTextView = (TextView) view.findViewById(R.id.bb_bottom_bar_title);
        View viewDivider = view.findViewById(R.id.view);
        viewDivider.setVisibility(View.INVISIBLE);
        mIconTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
        mTitleTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
    }

    /**
     * Returns true only when already granted; otherwise it starts the prompt and returns false,
     * and the action resumes in onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermissionForCamera() {
        int result = ContextCompat.checkSelfPermission(getActivity(), permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{permission.CAMERA}, REQUET_CODE_CAMERA);
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermissionForExternalStorage() {
        int result = ContextCompat.checkSelfPermission(getActivity(), permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{permission.WRITE_EXTERNAL_STORAGE}, REQUET_CODE_EXTERNAL_STORAGE);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A storage grant for a camera action goes on to check the camera permission, which may
        // prompt again; that second grant arrives under REQUET_CODE_CAMERA.
        switch (requestCode) {
            case REQUET_CODE_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (CodeClicked == CAMERA_INTENT) {
                        if (checkPermissionForCamera())
                            openCameraIntent();
                    }
                    if (CodeClicked == GALLERY_INTENT) {
                        galleryIntent();
                    }
                } else {
                    Toast.makeText(getActivity(), "You have denied permission to access external storage. Please go to settings and enable access to use this feature", Toast.LENGTH_LONG).show();
                }
                break;
            case REQUET_CODE_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (CodeClicked == CAMERA_INTENT) {
                        openCameraIntent();
                    }
                } else {
                    Toast.makeText(getActivity(), "You have denied permission to access camera. Please go to settings and enable access to use this feature", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    /**
     * The gallery tab doubles as "retake" after a pick, because changeIconBottom swaps its icon
     * text. That text decides whether to open the gallery or reset the tabs to the pick state.
     */
    @OnClick(R.id.gallery_layout)
    void openGallery(View v) {

        TextView mIconTextView = (TextView) v.findViewById(R.id.bb_bottom_bar_icon);
        if (mIconTextView.getText().toString().equalsIgnoreCase(getString(R.string.icon_gallery))) {


            if (selectedTab != GALLERY_INTENT) {
                selectTab(v);
                animateImageView();
                selectedTab = GALLERY_INTENT;
            }
            // Recorded before the permission check so that a grant arriving later knows to open
            // the gallery.
            CodeClicked = GALLERY_INTENT;
            if (checkPermissionForExternalStorage())
                galleryIntent();
        } else {
            changeIconBottom(RESET);
        }

    }


    /**
     * With the camera icon this tab starts a capture; after a pick it shows the confirm icon and
     * uploads the current image instead.
     */
    @OnClick(R.id.camera_layout)
    void openCamera(View v) {
        TextView tv = (TextView) v.findViewById(R.id.bb_bottom_bar_icon);
        if (tv.getText().toString().equalsIgnoreCase(getString(R.string.icon_snapsearch))) {


            if (selectedTab != 2) {
                selectTab(v);
                animateImageView();
                selectedTab = 2;
            }
            CodeClicked = CAMERA_INTENT;
            // Storage is checked before the camera, so at most one prompt is shown at a time; a
            // storage grant then leads to the camera check.
            if (checkPermissionForExternalStorage()) {
                if (checkPermissionForCamera())
                    openCameraIntent();
            }
        } else {
            // For a camera pick the URI returned by the camera is preferred, else the one saved
            // from the thumbnail bitmap. For a gallery pick the cropped copy in imageuri is
            // preferred, else the original URI. Every branch passes CAMERA_INTENT, so uploadFile
            // resolves the URI through FileUtils.getFile.
            if (cameraFlag == true) {
                if (mData != null) {
                    Uri currImageURI = mData.getData();
                    if (currImageURI != null) {
                        uploadFile(currImageURI, CAMERA_INTENT);
                    } else {
                        uploadFile(cameraPicuri, CAMERA_INTENT);
                    }
                }
            } else {
                if (mData != null) {
                    Uri currImageURI = mData.getData();
                    if (imageuri == null)
                        uploadFile(currImageURI, CAMERA_INTENT);
                    else
                        uploadFile(imageuri, CAMERA_INTENT);
                }
            }
        }
    }


    /**
     * Relabels both tabs: RESULT_OK gives retake and confirm, any other code gives gallery and
     * camera and swaps the preview back to the placeholder. Both tabs are greyed and their
     * dividers hidden in either case, so no tab looks selected after a result.
     */
    private void changeIconBottom(int resultCode) {

        FontIconView mIconGalleryTextView = (FontIconView) mGalleryLayout.findViewById(R.id.bb_bottom_bar_icon);
        TextView mTitleGalleryTextView = (TextView) mGalleryLayout.findViewById(R.id.bb_bottom_bar_title);
        View viewGallery = mGalleryLayout.findViewById(R.id.view);

        FontIconView mIconCameraTextView = (FontIconView) mCameraLayout.findViewById(R.id.bb_bottom_bar_icon);
        TextView mTitleCameraTextView = (TextView) mCameraLayout.findViewById(R.id.bb_bottom_bar_title);
        View viewCamera = mCameraLayout.findViewById(R.id.view);


        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        iconLayoutParams.setMargins(0, 5, 0, 0);

        if (resultCode == RESULT_OK) {
            mIconGalleryTextView.setText(getString(R.string.icon_retake));
            mIconGalleryTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
            mTitleGalleryTextView.setText(getString(R.string.retake_snap));
            mTitleGalleryTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
            viewGallery.setVisibility(View.INVISIBLE);

            mIconCameraTextView.setText(getString(R.string.icon_select));
            mIconCameraTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
            mTitleCameraTextView.setText(getString(R.string.confirm_snap));
            mTitleCameraTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
            viewCamera.setVisibility(View.INVISIBLE);
        } else {
            mIconGalleryTextView.setText(getString(R.string.icon_gallery));
            mIconGalleryTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
            mTitleGalleryTextView.setText(getString(R.string.use_gallery_text));
            mTitleGalleryTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
            viewGallery.setVisibility(View.INVISIBLE);

            mIconCameraTextView.setText(getString(R.string.icon_snapsearch));
            mIconCameraTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
            mTitleCameraTextView.setText(getString(R.string.use_camera_text));
            mTitleCameraTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_shade));
            viewCamera.setVisibility(View.INVISIBLE);


            mSnapView.setVisibility(View.GONE);
            mPlaceholderContainer.setVisibility(View.VISIBLE);


        }
    }


    /**
     * ACTION_PICK with an image type, shown through a chooser; the result comes back under
     * GALLERY_INTENT.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);

        startActivityForResult(Intent.createChooser(intent, "Complete action using"), GALLERY_INTENT);
    }

    private void setDefaultCam() {

        defaultCameraPackage = Utilities.setDefaultCam(getActivity());

    }

    /**
     * setPackage limits the capture to the package found in onCreate; a null package leaves the
     * intent unrestricted.
     */
    public void openCameraIntent() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setPackage(defaultCameraPackage);
        startActivityForResult(intent, CAMERA_INTENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A cancelled pick without extras clears the shown path so setImage is skipped below, and
        // leaves mData empty; changeIconBottom at the end then resets the tabs, because resultCode
        // is not RESULT_OK.
        if ((data == null || data.getExtras() == null) && resultCode != RESULT_OK) {
            CurrentLocalUrl = "";
            mData = new Intent();

        }
        // Gallery result: camera state and imageuri are cleared so a later confirm uses only this
        // pick, and the image goes to doCrop, which answers under 100.
        if (requestCode == GALLERY_INTENT && resultCode == RESULT_OK && data != null) {
            cameraFlag = false;
            mData = data;
            CurrentLocalUrl = "";
            imageuri = null;
            selectedImageUri = data.getData();
            doCrop(selectedImageUri);
        } else if (requestCode == CAMERA_INTENT && resultCode == RESULT_OK && data != null) {
            cameraFlag = true;
            mData = data;
            CurrentLocalUrl = "";
            Uri currImageURI = data.getData();
            if (currImageURI != null) {
                crop(currImageURI);
            } else {
                Bundle extras = data.getExtras();
                Bitmap imageBitmap = (Bitmap) extras.getParcelable("data");
                cameraPicuri = Utilities.getImageUri(getActivity(), imageBitmap);
                doCrop(cameraPicuri);
            }
        } else if (requestCode == CROP_PIC) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap selectedBitmap = extras.getParcelable("data");
                    imageuri = Utilities.getImageUri(getActivity(), selectedBitmap);
                    String[] filePath = {MediaStore.Images.Media.DATA};

                    Cursor c = getActivity().getContentResolver().query(imageuri, filePath, null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    CurrentLocalUrl = c.getString(columnIndex);
                    c.close();


                    if (selectedBitmap != null) {
                        mSnapView.setVisibility(View.VISIBLE);
                        mPlaceholderContainer.setVisibility(View.GONE);
                        mSnapView.setImageBitmap(selectedBitmap);

                    }
                }
            }
        } else if (requestCode == 100 && data != null && data.getData() != null) {
            CurrentLocalUrl = String.valueOf(data.getData());
            mSnapView.setVisibility(View.VISIBLE);
            mPlaceholderContainer.setVisibility(View.GONE);
            mSnapView.setImageURI(data.getData());

            try {
                // The cropped image is copied into MediaStore so that a file path can be read from
                // it. If this throws, imageuri is cleared and no file path is read.
                imageuri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData()), "Title", null));
            } catch (IOException e) {
                e.printStackTrace();
                imageuri = null;
            }


            if (imageuri != null) {
                String[] filePath = {MediaStore.Images.Media.DATA};

                Cursor c = getActivity().getContentResolver().query(imageuri, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                CurrentLocalUrl = c.getString(columnIndex);
                c.close();
            }
        }
        // Reloads the preview from the final path through Glide whenever any branch produced one.
        if (!(CurrentLocalUrl == null || CurrentLocalUrl.equals(""))) {
            setImage(CurrentLocalUrl);
        }
        // Runs for every result, including cancellations, so any non-OK result puts the tabs back
        // to the pick state.
        changeIconBottom(resultCode);
    }

    /**
     * onActivityResult calls this only with a non-empty path; the second branch, with the
     * placeholder as error image, is for null or empty input.
     */
    private void setImage(String currentLocalUrl) {
        mSnapView.setVisibility(View.VISIBLE);
        mPlaceholderContainer.setVisibility(View.GONE);
        if (currentLocalUrl != null && !currentLocalUrl.isEmpty()) {
            Glide
                    .with(this)
                    .load(currentLocalUrl)
                    .priority(Priority.IMMEDIATE)
                    .into(mSnapView);
        } else {
            Glide
                    .with(this)
                    .load(currentLocalUrl)
                    .error(R.drawable.discover_place_holder)
                    .into(mSnapView);
        }

    }


    /**
     * Used only for full-size camera URIs; the cropped bitmap returns in extras under CROP_PIC,
     * and a device with no crop activity gets a toast instead.
     */
    private void crop(Uri currImageURI) {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            //indicate image type and Uri
            cropIntent.setDataAndType(currImageURI, "image/*");
            //set crop properties
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

            //retrieve data on return
            cropIntent.putExtra("return-data", true);
            //start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, CROP_PIC);
        }
        //respond to devices that don't support the crop action
        catch (ActivityNotFoundException anfe) {
            //display an error message
            String errorMessage = "This device doesn't support the crop action!";
            Toast toast = Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Hides the progress overlay, then either toasts the server message or logs the search to
     * three analytics services and opens ActivitySnapSimilarProducts with the returned name as
     * "search_query" and the local path as "url".
     */
    @Subscribe
    public void onEvent(EventFileUpload eventFileUpload) {
        // Events from uploads not started by this fragment are dropped, and clearing the flag
        // makes a duplicate event drop too.
        if (!mUploadPending) {
            return;
        }
        mUploadPending = false;
        if (mRelativeLayoutProgress.getVisibility() == View.VISIBLE) {
            mRelativeLayoutProgress.setVisibility(View.GONE);
        }
        if (eventFileUpload.isError) {
            Log.e("snapsearcherror", ":" + eventFileUpload.errorModel.getMessage() + ":" + eventFileUpload.getError());
            Toast.makeText(getActivity(), eventFileUpload.errorModel.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> eventproductListData = new HashMap<String, String>();
            eventproductListData.put("SearchString", eventFileUpload.getResponse().getName());
            FlurryAgent.logEvent("Event_SnapAndSearch_Successful_Search", eventproductListData, true);
            myApplication.getInstance().trackEvent("Event_SnapAndSearch_Successful_Search", "SnapAndSearch_Successful Screen", "Track SnapAndSearch_Successful Activity");
            CleverTapAnalytics.getInstance(getActivity()).fireEvent("Event_SnapAndSearch_String", eventFileUpload.getResponse().getName(), "");


            Intent intent = new Intent(getActivity(), ActivitySnapSimilarProducts.class);
            intent.putExtra("search_query", eventFileUpload.response.getName());
            intent.putExtra("url", CurrentLocalUrl);
            Log.e("SEARCH_QUERY", eventFileUpload.getResponse().getName()+" LocalUrl:"+CurrentLocalUrl.toString()+":QUERY?"+eventFileUpload.response.getName());
            startActivity(intent);


        }


    }

    Uri selectedImageUri, cropImageUri;

    /**
     * Targets a new file in the external storage root named img<current millis>avatar.jpg and asks
     * the first activity that handles the CROP action for a 300 by 300 image at 1:1 aspect. The
     * result comes back under request code 100. cropImageUri is set even when no crop app is
     * found.
     */
    private void doCrop(Uri data) {

        File folder = new File(Environment.getExternalStorageDirectory(), "img" + System.currentTimeMillis() + "avatar.jpg");
        cropImageUri = Uri.fromFile(folder);
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        List list = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        int size = list.size();
        if (size == 0) {
            Toast.makeText(getActivity(), "Can not find image crop application installed", Toast.LENGTH_SHORT).show();
        } else {
            intent.setData(data);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            intent.putExtra("output", cropImageUri);
            // The copy is pinned to the first matching activity so no chooser appears.
            Intent i = new Intent(intent);
            ResolveInfo res = (ResolveInfo) list.get(0);

            i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            startActivityForResult(i, 100);

        }

    }

    /**
     * The GALLERY_INTENT branch reads the URI path as a file path; every caller passes 0, so
     * content URIs are resolved by FileUtils.getFile. The presenter receives the "en-US" language
     * part and the raw file body, and the progress overlay stays visible until onEvent hides it.
     */
    private void uploadFile(Uri fileUri, Integer flag) {
        File file;
        if (flag == GALLERY_INTENT) {
            file = new File(fileUri.getPath());
        } else {
            file = FileUtils.getFile(getActivity(), fileUri);
        }
        Log.e("FILESIZE", ":" + file.length() + "**" + file.getName());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image_request[image]", file.getName(), requestFile);
        RequestBody language = RequestBody.create(
                MediaType.parse("multipart/form-data"), "en-US");
        if (mRelativeLayoutProgress.getVisibility() == View.GONE) {
            mRelativeLayoutProgress.setVisibility(View.VISIBLE);
        }
        // Set before the call so that a reply posted while uploadApiCall is still running is
        // already accepted.
        mUploadPending = true;
        mSnapPresenter.uploadApiCall(language, requestFile);
    }


    /**
     * One-time coach mark: shown only while the preference named by tabtype is true (default
     * true), and that flag is cleared as soon as the dialog appears. Tapping the image dismisses
     * it and runs the same action as a click on the matching tab, using literals 0 and 1 for
     * CAMERA_INTENT and GALLERY_INTENT.
     */
    public void showImage(int resImage, final String tabtype, final View view) {
        if (this.prefs.getBoolean(tabtype, true)) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(1);
            // ColorDrawable(0) is fully transparent, so only the coach image is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface arg0) {
                }
            });
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(resImage);
            imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    if (tabtype.equalsIgnoreCase("camera coach mark")) {
                        TextView mIconTextView = (TextView) view.findViewById(R.id.bb_bottom_bar_icon);
                        if (mIconTextView.getText().toString().equalsIgnoreCase(FragmentSnapSearch.this.getString(R.string.icon_snapsearch))) {
                            if (FragmentSnapSearch.this.selectedTab != 2) {
                                FragmentSnapSearch.this.selectTab(view);
                                FragmentSnapSearch.this.animateImageView();
                                FragmentSnapSearch.this.selectedTab = 2;
                            }
                            FragmentSnapSearch.this.CodeClicked = 0;
                            if (FragmentSnapSearch.this.checkPermissionForExternalStorage() && FragmentSnapSearch.this.checkPermissionForCamera()) {
                                FragmentSnapSearch.this.openCameraIntent();
                                return;
                            }
                            return;
                        } else if (FragmentSnapSearch.this.cameraFlag.booleanValue()) {
                            if (FragmentSnapSearch.this.mData != null) {
                                Uri currImageURI = FragmentSnapSearch.this.mData.getData();
                                if (currImageURI != null) {
                                    FragmentSnapSearch.this.uploadFile(currImageURI, Integer.valueOf(0));
                                    return;
                                } else {
                                    FragmentSnapSearch.this.uploadFile(FragmentSnapSearch.this.cameraPicuri, Integer.valueOf(0));
                                    return;
                                }
                            }
                            return;
                        } else if (FragmentSnapSearch.this.mData != null) {
                            Uri currImageURI2 = FragmentSnapSearch.this.mData.getData();
                            if (FragmentSnapSearch.this.imageuri != null)
                                currImageURI2 = FragmentSnapSearch.this.imageuri;
                            FragmentSnapSearch.this.uploadFile(currImageURI2, Integer.valueOf(0));
                            return;
                        } else {
                            return;
                        }
                    } else if (tabtype.equalsIgnoreCase("gallery coach mark")) {
                        if (((TextView) view.findViewById(R.id.bb_bottom_bar_icon)).getText().toString().equalsIgnoreCase(FragmentSnapSearch.this.getString(R.string.icon_gallery))) {
                            if (FragmentSnapSearch.this.selectedTab != 1) {
                                FragmentSnapSearch.this.selectTab(view);
                                FragmentSnapSearch.this.animateImageView();
                                FragmentSnapSearch.this.selectedTab = 1;
                            }
                            FragmentSnapSearch.this.CodeClicked = 1;
                            if (FragmentSnapSearch.this.checkPermissionForExternalStorage()) {
                                FragmentSnapSearch.this.galleryIntent();
                                return;
                            }
                            return;
                        }
                        // A gallery tab showing the retake icon resets the tabs, as openGallery
                        // does.
                        FragmentSnapSearch.this.changeIconBottom(0);
                    }
                }
            });
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // -1 is MATCH_PARENT for both sides, so the image fills the dialog.
            dialog.addContentView(imageView, new RelativeLayout.LayoutParams(-1, -1));
            dialog.show();
            // commit() writes at once, so the coach mark stays hidden next time even if the
            // process ends before the dialog is dismissed.
            this.prefs.edit().putBoolean(tabtype, false).commit();
        }
    }

}
