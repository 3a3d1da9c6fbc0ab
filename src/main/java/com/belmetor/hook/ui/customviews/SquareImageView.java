/*
 * Image view that becomes square when the parent fixes its width exactly but not its height: the
 * width is reused as the height, capped by any height limit.
 */
package com.belmetor.hook.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Example: width EXACTLY 300 with height AT_MOST 200 measures 300x200, and with height
        // UNSPECIFIED it measures 300x300; any other pair of modes uses ImageView's own measuring.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int height = size;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(size, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
