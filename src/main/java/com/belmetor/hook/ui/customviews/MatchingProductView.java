/*
 * Shows one matching product as a compound view. The constructor inflates item_matching_product
 * into the view itself and binds its images, texts and button with ButterKnife. Setters fill in
 * the offer, the name and both prices; getters expose the images and the view button so callers
 * can load pictures and attach clicks. Each instance also loads its own animator set, targets it
 * at itself, and replays it through restartAnimation.
 */
package com.belmetor.hook.ui.customviews;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;

public class MatchingProductView extends LinearLayout {
    private View inflatedView;
    /**
     * Fields are package-private so that the generated binding class in this package can assign
     * them.
     */
    @BindView(R.id.iv_product)
    ImageView mImageViewProduct;
    @BindView(R.id.iv_host)
    ImageView mImageViewHost;
    @BindView(R.id.tv_offer)
    TextView mTextViewOffer;
    @BindView(R.id.tv_product_name)
    TextView mTextViewProductName;
    @BindView(R.id.tv_old_price)
    TextView mTextViewOldPrice;
    @BindView(R.id.tv_current_price)
    TextView mTextViewCurrentPrice;
    @BindView(R.id.btn_view)
    Button mButtonView;
    public AnimatorSet set;

    public MatchingProductView(Context context) {
        super(context);
        initView();
    }

    public MatchingProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MatchingProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * With attachToRoot true, the layout's children are added to this LinearLayout and inflate
     * returns this view, so the binding searches the view itself. Binding must follow inflation,
     * since required lookups throw when an id is missing.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflatedView = inflater.inflate(R.layout.item_matching_product, this, true);
        ButterKnife.bind(this, inflatedView);
        // The cast assumes the animator resource's root is a set; targeting this view makes the
        // animation move the whole item.
        set = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.recyclerview_animator);
        set.setTarget(this);
    }

    public ImageView getImageViewHost() {
        return mImageViewHost;
    }

    public ImageView getImageViewProduct() {
        return mImageViewProduct;
    }

    public Button getViewButton() {
        return mButtonView;
    }

    /**
     * Cancels first so each call replays the set from its beginning rather than carrying on a run
     * already in progress.
     */
    public void restartAnimation() {
        set.cancel();
        set.start();
    }

    public void setCurrentPrice(String currentPrice) {
        mTextViewCurrentPrice.setText(currentPrice);
    }

    public void setName(String name) {
        mTextViewProductName.setText(name);
    }

    public void setOffer(String offer) {
        mTextViewOffer.setText(offer);
    }

    /**
     * ORs in the strike-through flag so the existing paint flags are kept; calling it again leaves
     * the flag set.
     */
    public void setOldPrice(String oldPrice) {
        mTextViewOldPrice.setText(oldPrice);
        mTextViewOldPrice.setPaintFlags(mTextViewOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
