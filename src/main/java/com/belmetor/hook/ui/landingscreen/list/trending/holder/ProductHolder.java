/*
 * Displays one product row and passes taps on it to a ProductItemInterActionListener. setData
 * stores the product, loads its image or a placeholder, and sets the heart, name, price line and
 * sale label. It then registers the holder itself as click listener on four views, and onClick
 * maps the tapped view's id to a listener call carrying the stored product. showCoachMark opens a
 * full-screen image dialog; a tap dismisses it and, depending on the identifier passed in, fires
 * one of the same listener calls.
 */
package com.belmetor.hook.ui.landingscreen.list.trending.holder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.utils.ImageLoaderHelper;
import com.belmetor.hook.utils.Utilities;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

import unnamed.ProductItemInterActionListener;

public class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.product_photo)
    ImageView productPhoto;
    @BindView(R.id.sale_label)
    ImageButton saleLabel;
    @BindView(R.id.like_default_icon)
    FontIconView likeDefaultIcon;
    @BindView(R.id.product_name)
    CustomTextView productName;
    @BindView(R.id.product_company)
    CustomTextView productCompany;
    @BindView(R.id.product_price)
    CustomTextView productPrice;
    @BindView(R.id.similar_product)
    ImageButton similarProduct;
    @BindView(R.id.more_product)
    ImageButton moreProduct;
    @BindView(R.id.trending_card_view)
    LinearLayout trendingCardView;
    /**
     * Fixed at creation; if the adapter had no listener set then, every click handled here throws
     * a NullPointerException.
     */
    private ProductItemInterActionListener productItemInterActionListener;
    private ImageLoaderHelper imageLoaderHelper;
    /**
     * Written by setData and read in onClick, so a click refers to the product from the latest
     * bind.
     */
    private Product product;
    private View view;

    public ProductHolder(View view, ProductItemInterActionListener productItemInterActionListener) {
        super(view);
        ButterKnife.bind(this, view);
        this.view = view;
        this.productItemInterActionListener = productItemInterActionListener;
        this.imageLoaderHelper = new ImageLoaderHelper(view.getContext());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.trending_card_view:
                productItemInterActionListener.onProductClicked(product);
                break;
            case R.id.like_default_icon:
                // getAdapterPosition is read at click time, so it reflects moves since the bind
                // and can be RecyclerView.NO_POSITION (-1) while the layout is changing.
                productItemInterActionListener.onProductLiked(product, getAdapterPosition());
                break;
            case R.id.similar_product:
                productItemInterActionListener.onSimilarProductRequested(product);
                break;
            case R.id.more_product:
                productItemInterActionListener.onProductWishListed(product);
                break;
        }
    }

    public void setData(Product product) {
        this.product = product;
        // Only null is checked here; an empty URL still goes to the image loader.
        if (product.getProductImgUrl() != null) {
            imageLoaderHelper.loadImageCategory(product.getProductImgUrl(), productPhoto);
        } else {
            productPhoto.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.discover_place_holder));
        }

        if (product.isLike()) {
            likeDefaultIcon.setText(R.string.icon_heart_filled);
            likeDefaultIcon.setTextColor(likeDefaultIcon.getContext().getResources().getColor(R.color.heart_color));
        } else {
            likeDefaultIcon.setText(R.string.icon_heart_empty);
            likeDefaultIcon.setTextColor(likeDefaultIcon.getContext().getResources().getColor(R.color.black));
        }

        // The name is set only when it is non-null and non-empty; otherwise the view is
        // cleared.
        if (product.getProductName() != null && !product.getProductName().equalsIgnoreCase("")) {
            productName.setText(Utilities.toCamelCase(product.getProductName()));
        } else {
            productName.setText("");
        }

        // The price line needs both a discount price and a non-empty host name, otherwise it is
        // cleared. A discount price of 49.99 would reach price_on_host_name as 49, because
        // intValue drops the fraction.
        if (product.getDiscountPrice() != null
                && product.getHostName() != null
                && !product.getHostName().equalsIgnoreCase("")) {
            productPrice.setText(productPrice.getContext().getString(R.string.price_on_host_name,
                    product.getDiscountPrice().intValue(),
                    product.getHostName()));
        } else {
            productPrice.setText("");
        }

        // The label shows only for a strictly positive discount; null, zero or negative hides it
        // with GONE, so it takes no space.
        if (product.getDiscount() != null && product.getDiscount() > 0) {
            saleLabel.setVisibility(View.VISIBLE);
        } else {
            saleLabel.setVisibility(View.GONE);
        }
        // Each bind registers the same holder again, replacing the earlier listener, so taps on
        // these four views keep going to onClick.
        trendingCardView.setOnClickListener(this);
        similarProduct.setOnClickListener(this);
        likeDefaultIcon.setOnClickListener(this);
        moreProduct.setOnClickListener(this);
    }

    public void showCoachMark(int imageResource, String coachMarkIdentifier, Product product) {
        // A new dialog is built on each call, with no title bar and a transparent background, so
        // only the image shows.
        final Dialog builder = new Dialog(view.getContext());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        ImageView imageView = new ImageView(view.getContext());
        imageView.setImageResource(imageResource);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                // Identifiers are compared case-insensitively with fixed phrases. One that matches
                // none only dismisses the dialog, and a null identifier throws here after the
                // dismiss.
                if (coachMarkIdentifier.equalsIgnoreCase("wishlit icon coach marks")) {
                    productItemInterActionListener.onProductWishListed(product);
                }
                if (coachMarkIdentifier.equalsIgnoreCase("similar coach marks")) {
                    productItemInterActionListener.onSimilarProductRequested(product);
                }
                if (coachMarkIdentifier.equalsIgnoreCase("like coach marks")) {
                    productItemInterActionListener.onProductLiked(product, getAdapterPosition());
                }
            }
        });

        // FIT_XY stretches the image to fill the MATCH_PARENT bounds without keeping its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        builder.addContentView(imageView, params);
        builder.show();
    }
}
