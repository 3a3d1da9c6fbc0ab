/*
 * Compound view that inflates a wishlist tile layout into itself and shows up to three image
 * thumbnails, an overflow count and a name. init looks up the child views once at construction.
 * setLayout later switches their visibility by how many image URLs it gets and loads each
 * non-empty URL through the view's own ImageLoaderHelper. getLayoutView hands out the fl_clickable
 * frame from the inflated layout.
 */
package com.belmetor.hook.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmetor.hook.R;
import com.belmetor.hook.utils.ImageLoaderHelper;

import java.util.List;

public class WishlistView extends FrameLayout {

    LinearLayout mLinearLayoutFull;
    /**
     * Typed as RelativeLayout and bound to ll_bottom, the same view that leftBottomBox points to.
     */
    RelativeLayout mLinearLayoutBottom;
    LinearLayout mLinearLayoutRight;
    ImageView mImageViewOne, mImageViewThree, mImageViewTwo, mImageViewNoView;
    TextView mTextViewMore;
    TextView mTextViewName;
    FrameLayout mFrameLayoutClickable;
    AppCompatImageView noItemIcon;
    View rootView;
    Context mContext;
    LinearLayout noItemLayout;
    RelativeLayout leftBottomBox;
    RelativeLayout leftTopBox;
    RelativeLayout rightBox;
    /**
     * Created once in init and reused by every setLayout call on this view.
     */
    ImageLoaderHelper imageLoaderHelper;

    public WishlistView(Context context) {
        super(context);
        init(context);
    }

    public WishlistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WishlistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WishlistView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor calls this. inflate with attachToRoot true adds the layout's views under
     * this FrameLayout and returns this view as rootView, so the lookups below search those new
     * children.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.item_layout, this, true);

        mLinearLayoutFull = rootView.findViewById(R.id.ll_full);
        mLinearLayoutBottom = rootView.findViewById(R.id.ll_bottom);
        mLinearLayoutRight = rootView.findViewById(R.id.ll_right);
        mImageViewOne = rootView.findViewById(R.id.iv_first);
        mImageViewTwo = rootView.findViewById(R.id.iv_two);
        mImageViewThree = rootView.findViewById(R.id.iv_three);
        mTextViewMore = rootView.findViewById(R.id.tv_more);
        mImageViewNoView = rootView.findViewById(R.id.no_view);
        mTextViewName = rootView.findViewById(R.id.name);
        mFrameLayoutClickable = rootView.findViewById(R.id.fl_clickable);
        noItemIcon = rootView.findViewById(R.id.noItemIcon);
        noItemLayout = rootView.findViewById(R.id.noItemLayout);
        // Same id as mLinearLayoutBottom, so both fields refer to one view.
        leftBottomBox = rootView.findViewById(R.id.ll_bottom);
        leftTopBox = rootView.findViewById(R.id.ll_top);
        rightBox = rootView.findViewById(R.id.right);

        imageLoaderHelper = new ImageLoaderHelper(mContext);
    }

    /**
     * Returns the fl_clickable frame found in init, which every constructor runs, so it is set
     * once the view exists.
     */
    public View getLayoutView() {
        return mFrameLayoutClickable;
    }

    /**
     * TargetApi covers the View.setBackground calls, which need Jelly Bean. images must not be
     * null, and its size picks one of five layouts. Every branch sets the visibility of each
     * toggled view, so a reused tile does not keep the previous layout.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setLayout(List<String> images) {
        // Cleared first so the grey border set for an empty list goes away when the same view
        // later gets images.
        noItemLayout.setBackground(null);

        // Empty list: shows the no-item icon and the grey border, hides the right column, third
        // image, overflow text and bottom row, and loads no image.
        if (images.size() == 0) {
            noItemIcon.setVisibility(VISIBLE);
            mLinearLayoutRight.setVisibility(GONE);
            rightBox.setVisibility(GONE);
            mTextViewMore.setVisibility(GONE);
            mImageViewThree.setVisibility(GONE);
            mLinearLayoutBottom.setVisibility(GONE);

            noItemLayout.setBackground(ContextCompat.getDrawable(noItemLayout.getContext(),R.drawable.brder_grey_thick));

        } else if (images.size() == 1) {
            // One image: rightBox is shown while ll_right, the third image and the bottom row are
            // hidden, and only the first URL is loaded.
            noItemIcon.setVisibility(GONE);
            mLinearLayoutRight.setVisibility(GONE);
            rightBox.setVisibility(VISIBLE);
            mTextViewMore.setVisibility(GONE);
            mImageViewThree.setVisibility(GONE);
            mLinearLayoutBottom.setVisibility(GONE);
            // Null or empty URLs are skipped, which leaves that ImageView with whatever drawable
            // it already had.
            if (images.get(0) != null && !images.get(0).isEmpty()) {
                imageLoaderHelper.load(images.get(0), mImageViewOne);
            }


        } else if (images.size() == 2) {
            // Two images: ll_right is shown as well, and the first two URLs go to the first and
            // second image views.
            noItemIcon.setVisibility(GONE);
            rightBox.setVisibility(VISIBLE);
            mLinearLayoutRight.setVisibility(VISIBLE);
            mTextViewMore.setVisibility(GONE);
            mImageViewThree.setVisibility(GONE);
            mLinearLayoutBottom.setVisibility(GONE);
            if (images.get(0) != null && !images.get(0).isEmpty()) {
                imageLoaderHelper.load(images.get(0), mImageViewOne);
            }
            if (images.get(1) != null && !images.get(1).isEmpty()) {
                imageLoaderHelper.load(images.get(1), mImageViewTwo);
            }

        } else if (images.size() == 3) {
            // Three images: the bottom row and the third image view are shown too, still without
            // overflow text.
            noItemIcon.setVisibility(GONE);
            mLinearLayoutRight.setVisibility(VISIBLE);
            rightBox.setVisibility(VISIBLE);
            mTextViewMore.setVisibility(GONE);
            mImageViewThree.setVisibility(VISIBLE);
            mLinearLayoutBottom.setVisibility(VISIBLE);
            if (images.get(0) != null && !images.get(0).isEmpty()) {
                imageLoaderHelper.load(images.get(0), mImageViewOne);
            }
            if (images.get(1) != null && !images.get(1).isEmpty()) {
                imageLoaderHelper.load(images.get(1), mImageViewTwo);
            }
            if (images.get(2) != null && !images.get(2).isEmpty()) {
                imageLoaderHelper.load(images.get(2), mImageViewThree);
            }

        } else if (images.size() > 3) {
            // More than three: the same three thumbnails plus the overflow label; entries past
            // index 2 are never loaded.
            noItemIcon.setVisibility(GONE);
            mLinearLayoutRight.setVisibility(VISIBLE);
            rightBox.setVisibility(VISIBLE);
            mTextViewMore.setVisibility(VISIBLE);
            mImageViewThree.setVisibility(VISIBLE);
            mLinearLayoutBottom.setVisibility(VISIBLE);
            if (images.get(0) != null && !images.get(0).isEmpty()) {
                imageLoaderHelper.load(images.get(0), mImageViewOne);
            }
            if (images.get(1) != null && !images.get(1).isEmpty()) {
                imageLoaderHelper.load(images.get(1), mImageViewTwo);
            }
            if (images.get(2) != null && !images.get(2).isEmpty()) {
                imageLoaderHelper.load(images.get(2), mImageViewThree);
            }
            // Counts the images not shown; for example, 5 URLs gives "+2 more".
            mTextViewMore.setText("+" + (images.size() - 3) + " more");

        }

    }

    /**
     * Writes the caption into the name TextView found in init.
     */
    public void setmTextViewName(String name) {
        mTextViewName.setText(name);
    }
}
