package com.belmetor.hook.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Bitmap helpers for the round icons of the interest and brand bubbles.
 */
public class ImageUtils {

    /**
     * Crops the bitmap to the largest centred circle. With border true a ring is drawn round it,
     * which marks the icon as chosen.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, boolean border) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        if (border) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            float width = Math.max(2f, size / 30f);
            ring.setStrokeWidth(width);
            ring.setColor(Color.BLACK);
            canvas.drawCircle(radius, radius, radius - width / 2, ring);
        }
        return output;
    }
}
