/*
 * Draws a grey track, a black bar between two round thumbs, and maps values linearly to x
 * positions across the width less a padding at each end. A touch grabs the nearer thumb, each move
 * turns x back into a value that the setters clamp, and release or cancel drops the grab and
 * reports the range. absoluteMin, selectedMin, selectedMax and absoluteMax stay in rising order
 * after every setter.
 */
package com.belmetor.hook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that picks a whole-number range between a minimum and a maximum.
 * The listener gets the chosen values as Integer objects when a thumb is let go, and while it is
 * dragged when notifyWhileDragging is on.
 */
public class RangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue);
    }

    /**
     * Which thumb the current touch holds; NONE between gestures, so moves with no grab are
     * ignored.
     */
    private static final int NONE = 0, MIN_THUMB = 1, MAX_THUMB = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int absoluteMin = 0, absoluteMax = 100;
    private int selectedMin = 0, selectedMax = 100;
    private boolean notifyWhileDragging = false;
    private OnRangeSeekBarChangeListener listener;
    private int pressedThumb = NONE;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setFocusable(true);
    }

    /** Sets the whole range and selects all of it. */
    public void setRangeValues(int min, int max) {
        absoluteMin = min;
        // A max below min collapses the range: setRangeValues(10, 5) gives 10 to 10, and the
        // selection is reset to the whole range.
        absoluteMax = Math.max(min, max);
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        invalidate();
    }

    /** Moves the lower thumb, kept inside the range and not above the upper thumb. */
    public void setSelectedMinValue(int value) {
        // Example with range 0 to 100 and the upper thumb at 40: asking for 60 gives 40, asking
        // for -5 gives 0.
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    /** Moves the upper thumb, kept inside the range and not below the lower thumb. */
    public void setSelectedMaxValue(int value) {
        // With range 0 to 100 and the lower thumb at 30, asking for 10 gives 30 and 150 gives 100.
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float thumbRadius() {
        return 10 * density;
    }

    /**
     * Leaves room for a thumb plus 2dp at each end so a thumb drawn at either end of the range
     * isn't clipped.
     */
    private float padding() {
        return thumbRadius() + 2 * density;
    }

    private float valueToX(int value) {
        float width = getWidth() - 2 * padding();
        // An empty range puts both thumbs at the left end and avoids dividing by zero.
        if (absoluteMax == absoluteMin) return padding();
        // Example: 300 px wide at density 2 gives padding 24 and a 252 px track, so 50 in 0 to 100
        // lands at 24 + 126 = 150.
        return padding() + width * (value - absoluteMin) / (float) (absoluteMax - absoluteMin);
    }

    private int xToValue(float x) {
        float width = getWidth() - 2 * padding();
        // Before layout the width is zero or less, so every touch maps to the minimum.
        if (width <= 0) return absoluteMin;
        // Inverse of valueToX: touches past either end clamp to the bounds and the fraction is
        // rounded to the nearest whole value, so x = 150 in the example above gives 50.
        float fraction = Math.max(0f, Math.min(1f, (x - padding()) / width));
        return absoluteMin + Math.round(fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit from the parent the bar takes 200dp; otherwise it takes the given
        // size.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * density) : MeasureSpec.getSize(widthMeasureSpec);
        // Thumb diameter plus 8dp, shrunk to fit any height limit given.
        int height = (int) (2 * thumbRadius() + 8 * density);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float minX = valueToX(selectedMin), maxX = valueToX(selectedMax);
        // Order matters: the full grey track, then the black selected stretch, then the thumbs on
        // top so they cover the bar's ends.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(padding(), cy - density, getWidth() - padding(), cy + density, paint);
        paint.setColor(Color.BLACK);
        canvas.drawRect(minX, cy - 1.5f * density, maxX, cy + 1.5f * density, paint);
        drawThumb(canvas, minX, cy, pressedThumb == MIN_THUMB);
        drawThumb(canvas, maxX, cy, pressedThumb == MAX_THUMB);
    }

    private void drawThumb(Canvas canvas, float x, float y, boolean pressed) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pressed ? Color.LTGRAY : Color.WHITE);
        canvas.drawCircle(x, y, thumbRadius(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f * density);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(x, y, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float minDistance = Math.abs(event.getX() - valueToX(selectedMin));
                float maxDistance = Math.abs(event.getX() - valueToX(selectedMax));
                // When both thumbs sit together, the one that can still move toward the touch wins.
                if (minDistance < maxDistance || (minDistance == maxDistance && event.getX() < valueToX(selectedMin))) {
                    pressedThumb = MIN_THUMB;
                } else {
                    pressedThumb = MAX_THUMB;
                }
                // Keeps a scrolling parent from taking over the gesture while a thumb is dragged.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != NONE) moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != NONE) {
                    // Cancel keeps the last moved-to values; only a real release moves the thumb
                    // to the final x.
                    if (event.getAction() == MotionEvent.ACTION_UP) moveThumb(event.getX());
                    pressedThumb = NONE;
                    setPressed(false);
                    invalidate();
                    // Reported once per gesture even if nothing changed; the ints are boxed to
                    // Integer for the Object parameters.
                    if (listener != null) listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        int value = xToValue(x);
        if (pressedThumb == MIN_THUMB) {
            setSelectedMinValue(value);
        } else if (pressedThumb == MAX_THUMB) {
            setSelectedMaxValue(value);
        }
        // During a drag the listener hears every move, including the final one on release, before
        // the release report itself.
        if (notifyWhileDragging && listener != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax);
        }
    }
}
