/*
 * Shows one product card as a compound view. The constructor inflates item_list into the view
 * itself and binds its children with ButterKnife. Setters fill the name, brand, price, image and
 * sale label, and getters hand out the card, image, like icon and the similar and more buttons so
 * callers can attach listeners. The like icon is a font glyph switched between a filled and an
 * empty heart; likeFlag is a separate value that callers set and read, and the icon does not
 * follow it. Each instance also targets its own animator set at itself.
 */
package com.belmetor.hook.ui.customviews;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

public class ProductItemView extends LinearLayout {

    private View inflatedView;

    @BindView(R.id.sale_label)
    ImageButton mSaleLabel;
    @BindView(R.id.like_default_icon)
    FontIconView mLikeImage;
    @BindView(R.id.product_name)
    TextView mTextViewName;
    @BindView(R.id.product_company)
    TextView mTextViewBrand;
    @BindView(R.id.product_photo)
    ImageView mImageViewImage;
    @BindView(R.id.product_price)
    TextView mTextViewPrice;
    @BindView(R.id.trending_card_view)
    LinearLayout mCardView;
    @BindView(R.id.similar_product)
    ImageButton mImageButtonSimilarProduct;
    @BindView(R.id.more_product)
    ImageButton mImageButtonMoreProduct;

    public AnimatorSet set;

    public ProductItemView(Context context) {
        super(context);
        initView();
    }

    public ProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation attaches the layout's children to this LinearLayout, and binding must come after
     * it, because required lookups throw on a missing id.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflatedView = inflater.inflate(R.layout.item_list, this, true);
        ButterKnife.bind(this, inflatedView);
        set = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.recyclerview_animator);
        set.setTarget(this);
    }

    /**
     * Changes glyph and colour together: a filled heart in heart_color, or an empty heart in
     * black.
     */
    public void changeLikeButtonColor(boolean isFilled) {
        if (isFilled) {
            mLikeImage.setText(R.string.icon_heart_filled);
            mLikeImage.setTextColor(getResources().getColor(R.color.heart_color));
        } else {
            mLikeImage.setText(R.string.icon_heart_empty);
            mLikeImage.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Boxed and starting as false; setLikeFlag accepts null, after which getLikeFlag returns null.
     */
    private Boolean likeFlag = false;

    public LinearLayout getCardView() {
        return mCardView;
    }

    public ImageView getImageView() {
        return mImageViewImage;
    }

    public Boolean getLikeFlag() {
        return likeFlag;
    }

    public FontIconView getLikeImageView() {
        return mLikeImage;
    }

    public ImageButton getmImageButtonMoreProduct() {
        return mImageButtonMoreProduct;
    }

    public ImageButton getmImageButtonSimilarProduct() {
        return mImageButtonSimilarProduct;
    }

    /**
     * Cancels any run in progress so each call replays the set from its start.
     */
    public void restartAnimation() {
        set.cancel();
        set.start();
    }

    public void setBrand(String brand) {
        mTextViewBrand.setText(brand);
    }

    public void setImage(Bitmap bitmap) {
        mImageViewImage.setImageBitmap(bitmap);
    }

    public void setLikeFlag(Boolean fillValueValid) {
        likeFlag = fillValueValid;
    }

    public void setName(String name) {
        mTextViewName.setText(name);
    }

    /**
     * The listener goes on the card layout, so taps on the card fire it; callers add separate
     * listeners to the inner buttons through the getters.
     */
    public void setOnRestaurantClickListener(View.OnClickListener listener) {
        mCardView.setOnClickListener(listener);
    }

    public void setPrice(String price) {
        mTextViewPrice.setText(price);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden label takes no space in the card.
     */
    public void showSaleLabel(boolean showLabel) {
        if (showLabel) {
            mSaleLabel.setVisibility(VISIBLE);
        } else {
            mSaleLabel.setVisibility(GONE);
        }
    }
}
