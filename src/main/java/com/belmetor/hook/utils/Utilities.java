package com.belmetor.hook.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens: resources, keyboard, input checks, dates, images, and the
 * unread counters shown in the badges.
 */
public class Utilities {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Badge counters, filled from the unread-count call and read when the badges are drawn. */
    private static int notificationCounter;
    private static int unread_item_count;
    private static int unread_collection_count;

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static String getString(Context context, int stringId) {
        return context.getString(stringId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || !(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        if (focus == null) focus = ((Activity) context).getWindow().getDecorView();
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * True when the field is empty: the layout then shows "fieldName required." and takes focus.
     */
    public static boolean nullCheck(TextInputLayout inputLayout, String fieldName) {
        String text = inputLayout.getEditText() == null ? "" : inputLayout.getEditText().getText().toString().trim();
        if (text.isEmpty()) {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(fieldName + " required.");
            inputLayout.requestFocus();
            return true;
        }
        inputLayout.setError(null);
        return false;
    }

    /** 0 valid, 1 empty, 2 not an email address. */
    public static int validateEmail(String email) {
        if (email == null || email.trim().isEmpty()) return 1;
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() ? 0 : 2;
    }

    /** Shows the matching error on the layout; true when the email is valid. */
    public static boolean validateEmail(TextInputLayout inputLayout) {
        String text = inputLayout.getEditText() == null ? "" : inputLayout.getEditText().getText().toString();
        int code = validateEmail(text);
        if (code == 0) {
            inputLayout.setError(null);
            return true;
        }
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(code == 1 ? "Email Id required." : "Please enter a valid email.");
        inputLayout.requestFocus();
        return false;
    }

    /** 0 valid, 1 empty, 2 not only letters and spaces, 3 fewer than two letters. */
    public static int validateFirstName(String name) {
        if (name == null || name.trim().isEmpty()) return 1;
        String trimmed = name.trim();
        if (!trimmed.matches("[a-zA-Z ]+")) return 2;
        if (trimmed.replace(" ", "").length() < 2) return 3;
        return 0;
    }

    /** Shows the matching error on the layout; true when the name is valid. */
    public static boolean validateFirstName(TextInputLayout inputLayout, String fieldName) {
        String text = inputLayout.getEditText() == null ? "" : inputLayout.getEditText().getText().toString();
        int code = validateFirstName(text);
        if (code == 0) {
            inputLayout.setError(null);
            return true;
        }
        inputLayout.setErrorEnabled(true);
        if (code == 1) inputLayout.setError(fieldName + " required.");
        else if (code == 2) inputLayout.setError(fieldName + " should contain only alphabets");
        else inputLayout.setError(fieldName + " should contain at least two alphabets");
        inputLayout.requestFocus();
        return false;
    }

    /** 0 valid, 1 empty, 2 shorter than six characters. */
    public static int passwordValidate(String password) {
        if (password == null || password.isEmpty()) return 1;
        return password.length() < 6 ? 2 : 0;
    }

    /** "red SHIRT dress" becomes "Red Shirt Dress". */
    public static String toCamelCase(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                start = true;
                sb.append(c);
            } else {
                sb.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
                start = false;
            }
        }
        return sb.toString();
    }

    public static int getNotificationCounter() {
        return notificationCounter;
    }

    public static void setNotificationCounter(int count) {
        notificationCounter = count;
    }

    public static int getUnread_item_count() {
        return unread_item_count;
    }

    public static void setUnread_item_count(int count) {
        unread_item_count = count;
    }

    public static int getUnread_collection_count() {
        return unread_collection_count;
    }

    public static void setUnread_collection_count(int count) {
        unread_collection_count = count;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Package of the phone's own camera app (the first system app that takes pictures), or null
     * when there is none, so the capture intent stays open to any camera.
     */
    public static String setDefaultCam(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
        for (ResolveInfo info : list) {
            if ((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }

    /**
     * Stores the bitmap as a JPEG in the gallery and returns its address; when the gallery can't
     * take it, the JPEG goes to the app's cache folder instead.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        String path = null;
        try {
            path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Hook_" + System.currentTimeMillis(), null);
        } catch (Exception ignored) {
            // fall back to the cache folder below
        }
        if (path != null) return Uri.parse(path);
        File file = new File(context.getCacheDir(), "Hook_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    /** Decodes the image file at the path, scaled down to at most about 1024 pixels a side. */
    public static Bitmap convertBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= 1024 || options.outHeight / (sample * 2) >= 1024) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Turns the bitmap upright as the photo file's EXIF orientation says. */
    public static Bitmap checkUploadImageOrientation(String path, Bitmap bitmap) {
        if (bitmap == null || path == null) return bitmap;
        int degrees = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
        } catch (IOException e) {
            return bitmap;
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** "Today", "Yesterday" or "N days ago" for a like date written as dd-MM-yyyy. */
    public static String differenceBetweenDate(String date) {
        if (TextUtils.isEmpty(date)) return "";
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        try {
            Date then = format.parse(date);
            Date today = format.parse(format.format(new Date()));
            return CalculateTimeDiff(today, then);
        } catch (ParseException e) {
            return date;
        }
    }

    /** Whole days from the earlier date to today, as "Today", "Yesterday" or "N days ago". */
    public static String CalculateTimeDiff(Date today, Date earlier) {
        if (today == null || earlier == null) return "";
        long days = Math.round((today.getTime() - earlier.getTime()) / (double) DAY_MS);
        if (days <= 0) return "Today";
        if (days == 1) return "Yesterday";
        return days + " days ago";
    }

    /**
     * True when more than a day lies between the two times, both written as dd/MM/yyyy hh:mm:ss.
     */
    public static boolean checkForDateDifferenceGreaterThanOneDay(String presentDate, String storedDate) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        try {
            return Math.abs(format.parse(presentDate).getTime() - format.parse(storedDate).getTime()) > DAY_MS;
        } catch (ParseException e) {
            return false;
        }
    }
}
