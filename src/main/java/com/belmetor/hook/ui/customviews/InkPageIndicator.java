/*
 * Draws a centred row of dots, one per page of a ViewPager, and fills the dot of the selected
 * page. setViewPager makes this view the pager's page-change listener and reads the page count and
 * current page. onMeasure sizes the row from those values. onDraw re-reads the adapter's count in
 * case pages were added or removed, and onPageSelected moves the filled dot. No dots are drawn
 * while pageCount is 0, for instance before setViewPager is called.
 */
package com.belmetor.hook.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot filled.
 */
public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float gap;
    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp, so on a 2.0-density screen the dots get an 8 px radius and 16 px gaps.
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        gap = 8 * density;
        unselectedPaint.setColor(Color.LTGRAY);
        selectedPaint.setColor(Color.DKGRAY);
    }

    /** Follows this pager: one dot per adapter page, updated as pages are selected. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter yet gives zero dots; onDraw picks up the count once an adapter
        // exists.
        pageCount = adapter == null ? 0 : adapter.getCount();
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is every dot's diameter plus the gaps between them: 3 pages at radius 4 and gap 8
        // give 24 + 16 = 40, plus padding. Math.max stops zero pages from giving a negative gap.
        int width = (int) (getPaddingLeft() + getPaddingRight() + pageCount * 2 * dotRadius + Math.max(0, pageCount - 1) * gap);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * dotRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The adapter's count can change after setViewPager, so the new count is taken here and a
        // re-measure is requested so the width matches it.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != pageCount) {
            pageCount = viewPager.getAdapter().getCount();
            requestLayout();
        }
        float total = pageCount * 2 * dotRadius + Math.max(0, pageCount - 1) * gap;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < pageCount; i++) {
            // Dot centres step by one diameter plus one gap: with radius 4 and gap 8, dot 2 sits
            // at left + 4 + 2 × 16 = left + 36.
            float cx = left + dotRadius + i * (2 * dotRadius + gap);
            canvas.drawCircle(cx, cy, dotRadius, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected page is tracked and scroll offsets are ignored, so the filled dot
        // jumps rather than slides.
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
