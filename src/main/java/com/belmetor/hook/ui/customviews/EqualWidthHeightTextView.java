/*
 * Draws two filled circles with a shared centre behind the view's text: an outer one in the stroke
 * colour and an inner one in the solid colour, whose radius is smaller by the stroke width, so
 * together they form a ring. The three setters supply the colours and the width; until they are
 * called, both colours are 0, which is fully transparent, and the width is 0.
 */
package com.belmetor.hook.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class EqualWidthHeightTextView extends TextView {

    /**
     * ARGB ints parsed by the setters. They are read on every draw, so a change shows on the next
     * redraw.
     */
    int strokeColor, solidColor;
    private float strokeWidth;

    public EqualWidthHeightTextView(Context context) {
        super(context);
    }

    public EqualWidthHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EqualWidthHeightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint solidPaint = new Paint();
        solidPaint.setColor(solidColor);
        solidPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int height = this.getHeight();
        int width = this.getWidth();
        // Takes the larger side as the square size. For example, 80 wide by 120 high gives
        // Diameter 120 and radius 30, centred at (60,60), so the circle spans half the side.
        int Diameter = (height >= width) ? height : width;
        int radius = Diameter / 4;

        // Asks for a square of Diameter pixels so that later layouts follow the larger side.
        this.setHeight(Diameter);
        this.setWidth(Diameter);

        canvas.drawCircle(Diameter / 2, Diameter / 2, radius, strokePaint);
        // The inner radius is cut by strokeWidth pixels, so the outer colour shows as a ring that
        // thick; both circles are drawn before super.draw, so the text paints on top.
        canvas.drawCircle(Diameter / 2, Diameter / 2, radius - strokeWidth, solidPaint);

        super.draw(canvas);
    }

    /**
     * Pass custom TextView Solid color
     *
     * @param stringColor, HEX color
     */
    public void setSolidColor(String stringColor) {
        this.solidColor = Color.parseColor(stringColor);
    }

    /**
     * Pass custom TextView Stroke color
     *
     * @param stringColor, HEX color
     */
    public void setStrokeColor(String stringColor) {
        this.strokeColor = Color.parseColor(stringColor);
    }

    /**
     * Pass custom TextView stroke width
     *
     * @param strokeWidth width in dp
     */
    public void setStrokeWidth(int strokeWidth) {
        // Converts dp to pixels through the screen density; for example, 2 dp at density 3.0 gives
        // 6 px.
        this.strokeWidth = getContext().getResources().getDisplayMetrics().density * strokeWidth;
    }
}
