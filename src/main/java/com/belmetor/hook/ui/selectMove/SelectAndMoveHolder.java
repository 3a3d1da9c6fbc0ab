/*
 * Shows one product card and turns its touches into ItemListener calls on the owning fragment,
 * passing the adapter position each time. The adapter sets one of two modes on each bind. In
 * normal mode (enableInteraction) a tap opens the product and a long press is reported. In
 * selection mode (disableInteraction) a tap toggles the card's selection, draws or removes a
 * border, and reports the new state. setRowItem must run before the like button is used, because
 * the like handler reads the stored product.
 */
package com.belmetor.hook.ui.selectMove;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.utils.ImageLoaderHelper;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconView;

public class SelectAndMoveHolder extends RecyclerView.ViewHolder {
    ImageLoaderHelper imageLoaderHelper;
    Product rowItemList;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_company)
    TextView productCompany;

    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_photo)
    ImageView productImage;
    @BindView(R.id.like_image)
    FontIconView likeImageIcon;
    @BindView(R.id.circle_image)
    FontIconView circleImageIcon;
    @BindView(R.id.trending_card_view)
    LinearLayout borderRelativeLayout;
    @BindView(R.id.sale_label)
    ImageButton saleLabel;
    @BindView(R.id.similar_product_button)
    ImageButton similarProductIcon;
    @BindView(R.id.wishlist_button)
    ImageButton wishListIcon;
    private boolean likeButtonFlag = false;
    /**
     * cardSelectedFlag holds this card's selection while in selection mode; enableBorder is true
     * in selection mode and decides what a tap does.
     */
    private boolean cardSelectedFlag = false;
    private boolean enableBorder = false;
    private Context mContext;
    private SelectAndMoveHolder.ItemListener mListener;

    /**
     * The fragment must implement ItemListener. Its activity supplies the context used for
     * colours, strings and image loading, so the fragment must be attached when rows are created.
     */
    public SelectAndMoveHolder(View itemView, Fragment fragment) {
        super(itemView);
        this.mContext = fragment.getActivity();
        this.mListener = (SelectAndMoveHolder.ItemListener) fragment;
        ButterKnife.bind(this, itemView);
        imageLoaderHelper = new ImageLoaderHelper(mContext);
    }

    /**
     * Selection mode: the like, similar and wishlist buttons are disabled, the selection circle
     * appears, and the long-press listener on the card layout is removed; cardSelectedFlag is left
     * unchanged.
     */
    public void disableInteraction() {

        likeImageIcon.setEnabled(false);
        similarProductIcon.setEnabled(false);
        wishListIcon.setEnabled(false);
        circleImageIcon.setVisibility(View.VISIBLE);
        borderRelativeLayout.setEnabled(true);
        enableBorder = true;
        borderRelativeLayout.setOnLongClickListener(null);
    }

    /**
     * Normal mode: clears the selection flag, sets a white background, resets the circle icon to
     * unselected and hides it, and installs a long-press listener that forwards to
     * onProductCardLongClick.
     */
    public void enableInteraction() {
        likeImageIcon.setEnabled(true);
        similarProductIcon.setEnabled(true);
        wishListIcon.setEnabled(true);
        cardSelectedFlag = false;
        circleImageIcon.setVisibility(View.GONE);
        borderRelativeLayout.setBackgroundColor(Utilities.getColor(mContext, R.color.white));
        circleImageIcon.setText(Utilities.getString(mContext, R.string.icon_circle));
        borderRelativeLayout.setEnabled(true);
        enableBorder = false;
        borderRelativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onProductCardLongClick();
            }
        });
    }

    /**
     * TargetApi(16) matches setItemBorder, which calls View.setBackground, added in API 16. This
     * method restores zero padding, a white background and the empty circle.
     */
    @TargetApi(16)
    public void hideItemBorder() {
        borderRelativeLayout.setPadding(0, 0, 0, 0);
        borderRelativeLayout.setBackgroundColor(Utilities.getColor(mContext, R.color.white));
        circleImageIcon.setText(Utilities.getString(mContext, R.string.icon_circle));
    }

    @OnClick(R.id.like_button)
    public void onLikeButtonClicked() {
        // Sends the opposite of the stored like state: a liked product asks for false and an
        // unliked one for true. rowItemList must already have been set by setRowItem.
        if (rowItemList.getIsLike()) {
            mListener.onLikeIconClick(false, getAdapterPosition());
        } else {
            mListener.onLikeIconClick(true, getAdapterPosition());
        }
    }

    @OnClick(R.id.product_card)
    public void onProductCardClick() {
        // In selection mode a tap toggles the card's selection instead of opening it
        if (enableBorder) {
            // Example: the first tap turns false into true and draws the border, and the next
            // turns it back and removes the border; the listener gets the new value each time.
            cardSelectedFlag = !cardSelectedFlag;
            if (cardSelectedFlag)
                setItemBorder();
            else
                hideItemBorder();

            mListener.selectItemClicked(getAdapterPosition(), cardSelectedFlag);
        } else
            mListener.onProductCardClick(getAdapterPosition());
    }

    @OnLongClick(R.id.product_card)
    public boolean onProductCardLongClick() {
        // Returning true consumes the long press, so no click is delivered for the same touch.
        mListener.onProductCardLongClick(getAdapterPosition());
        return true;
    }

    @OnClick(R.id.similar_product_button)
    public void onSimilarProductButtonClicked() {
        // Positions come from getAdapterPosition and can be RecyclerView.NO_POSITION while the row
        // is being removed.
        mListener.similarProductIconClicked(getAdapterPosition());
    }

    @OnClick(R.id.wishlist_button)
    public void onWishListButtonClicked() {
        mListener.wishListIconClicked(getAdapterPosition());
    }

    @TargetApi(16)
    public void setItemBorder() {
        // Uneven padding of 2, 3, 4 and 1 pixels insets the content inside the border drawable.
        borderRelativeLayout.setPadding(2, 3, 4, 1);
        borderRelativeLayout.setBackground(Utilities.getDrawable(mContext, R.drawable.border));
        circleImageIcon.setText(Utilities.getString(mContext, R.string.icon_selected));
    }

    public void setLikeIcon(boolean isLiked) {
        // A liked product shows the filled heart in heart_color; otherwise the empty heart is
        // shown in black.
        if (isLiked) {
            likeImageIcon.setText(mContext.getString(R.string.icon_heart_filled));
            likeImageIcon.setTextColor(Utilities.getColor(mContext, R.color.heart_color));
        } else {
            likeImageIcon.setText(mContext.getString(R.string.icon_heart_empty));
            likeImageIcon.setTextColor(Color.BLACK);
        }
    }


    public void setRowItem(Product rowItem) {
        this.rowItemList = rowItem;

        // The image is requested only for a non-null, non-empty URL; the name and brand are
        // likewise set only when present.
        if (rowItem.getProductImgUrl() != null && !rowItem.getProductImgUrl().isEmpty()) {
            imageLoaderHelper.loadImageCategory(rowItem.getProductImgUrl(), productImage);
        }
        setLikeIcon(rowItem.getIsLike());

        if (rowItem.getProductName() != null) {
            productName.setText(rowItem.getProductName());
        }
        if (rowItem.getBrandName() != null) {
            productCompany.setText(rowItem.getBrandName());
        }

        // Shows the lower price with the sale label when the discount is below the actual price.
        // For example, a discount of 80 against an actual price of 100 shows 80 with the label,
        // while 100 against 100 shows the actual price and hides the label. Either price passes
        // through intValue along with the host name.
        if (rowItem.getDiscountPrice() < rowItem.getActualPrice()) {

            productPrice.setText(mContext.getString(R.string.price_on_host_name, rowItem.getDiscountPrice().intValue(),
                    rowItem.getHostName()));
            saleLabel.setVisibility(View.VISIBLE);
        } else {
            productPrice.setText(mContext.getString(R.string.price_on_host_name, rowItem.getActualPrice().intValue(),
                    rowItem.getHostName()));

            saleLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks the owning fragment implements. Each one carries the row's adapter position; the
     * two with a boolean also carry the requested like state or the new selection state.
     */
    public interface ItemListener {
        void onLikeIconClick(boolean flag, int position);

        void onProductCardClick(int position);

        void selectItemClicked(int position, boolean flag);

        void onProductCardLongClick(int position);

        void similarProductIconClicked(int position);

        void wishListIconClicked(int position);
    }
}
