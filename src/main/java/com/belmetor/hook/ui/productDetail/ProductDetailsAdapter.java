/*
 * Shows a mixed list in which Product items become product rows and any other item becomes a
 * section header. getItemViewType maps each item to type 0 or 1, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder sends the holder to configureViewHolder1 or
 * configureViewHolder2. A product row shows its image, name and price text. Its view button opens
 * ActivityCollections with the product URL, and its description area opens
 * ActivityProductDescription with the whole product.
 */
package com.belmetor.hook.ui.productDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections;
import com.belmetor.hook.utils.Utilities;

import java.text.DecimalFormat;
import java.util.List;

public class ProductDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Object> productItemList;
    private Context mContext;

    public ProductDetailsAdapter(Context context, List<Object> records) {
        this.productItemList = records;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        // Type 0 comes from getItemViewType for Product items. Every other value, in practice 1,
        // gets a section header.
        switch (viewType) {
            case 0:
                View productView = inflater.inflate(R.layout.item_matching_product, parent, false);
                viewHolder = new ProductDetailViewHolder(productView);
                break;
            default:
                View sectionHeaderView = inflater.inflate(R.layout.section, parent, false);
                viewHolder = new SectionViewHolder(sectionHeaderView);
                break;
        }
        return viewHolder;
    }

    private void configureViewHolder1(ProductDetailViewHolder vh1, int position) {
        // position indexes the same list that getItemViewType checked, so a type-0 row always
        // holds a Product here.
        final Product user = (Product) productItemList.get(position);
        if (user != null) {
            // The image is loaded only for a non-empty URL. Glide shows the placeholder until the
            // load finishes.
            if (user.getProductImgUrl() != null && !user.getProductImgUrl().isEmpty()) {
                Glide.with(mContext)
                        .load(user.getProductImgUrl())
                        .placeholder(R.drawable.discover_place_holder)
                        .into(vh1.productImage);
            }
            vh1.productName.setText(String.valueOf(Utilities.toCamelCase(user.getProductName())));

            // Price text needs both prices. When either one is null, all three price views are
            // emptied below.
            if (user.getActualPrice() != null && user.getDiscountPrice() != null) {

                // A discount of 0 shows only the actual price, with no strike-through. Any other
                // value shows the actual price struck through, the discounted price and the
                // percentage.
                if (user.getDiscountPercentage().intValue() == 0) {
                    vh1.currentPrice.setText("");
                    vh1.discountPercent.setText("");
                    // The pattern "##.##" keeps at most two decimals and drops trailing zeros,
                    // with no cap on integer digits. For example, 1234.567 gives "1234.57", 12.50
                    // gives "12.5" and 10.0 gives "10".
                    vh1.oldPrice.setText(Utilities.getString(mContext, R.string.dollar)
                            + new DecimalFormat("##.##").format(user.getActualPrice()));
                    // Rows are recycled, so the strike-through flag must be cleared here.
                    // Otherwise a row that earlier showed a discounted product would keep its old
                    // price struck through.
                    vh1.oldPrice.setPaintFlags(vh1.oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Math.round turns a percentage such as 33.6 into "34", and the
                    // percent_discount string is appended to it.
                    vh1.discountPercent.setText(String.valueOf(Math.round(user.getDiscountPercentage())) + Utilities.getString(mContext, R.string.percent_discount));
                    vh1.oldPrice.setText(Utilities.getString(mContext, R.string.dollar)
                            + new DecimalFormat("##.##").format(user.getActualPrice()));
                    // OR-ing the flag adds strike-through and keeps the view's other paint flags.
                    // The no-discount branches clear it again with AND-NOT.
                    vh1.oldPrice.setPaintFlags(vh1.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    vh1.currentPrice.setText(Utilities.getString(mContext, R.string.dollar)
                            + new DecimalFormat("##.##").format(user.getDiscountPrice()));
                }
            } else {
                vh1.currentPrice.setText("");
                vh1.discountPercent.setText("");
                vh1.oldPrice.setText("");
                vh1.oldPrice.setPaintFlags(vh1.oldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            if (user.getHostName() != null) {
                vh1.hostCompanyImage.setText(user.getHostName());
            }
        }

        vh1.mViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only fires the analytics event and opens the page when a product URL
                // exists. Otherwise the tap does nothing.
                if (user.getProductUrl() != null) {
                    CleverTapAnalytics.getInstance(mContext).fireEvent("Event_Buy_Similar_Product_Clicked", "", "");
                    Intent mIntentWeb = new Intent(mContext, ActivityCollections.class);
                    mIntentWeb.putExtra("buyurl",
                            Uri.parse(user.getProductUrl()).toString());
                    mContext.startActivity(mIntentWeb);
                }
            }
        });

        vh1.productDescriptioncontainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent intent = new Intent(mContext, ActivityProductDescription.class);
                // The whole product goes in as a parcel extra. The id, name and image URL also
                // travel as separate extras under their own keys.
                intent.putExtra("_parce_product", user);
                intent.putExtra("Mongo_Id", user.getMongoId());
                intent.putExtra("product_name", user.getProductName());
                intent.putExtra("shared_element_url", user.getProductImgUrl());
                mContext.startActivity(intent);

            }
        });
    }

    private void configureViewHolder2(SectionViewHolder vh2, int position) {
        // Every item that is not a Product must be a String, or this cast throws
        // ClassCastException.
        String user = (String) productItemList.get(position);
        if (user != null) {
            vh2.setSectionText(productItemList.get(position).toString());
        }
    }

    public void configureViewButton(View packageName, View view, int position) {
        Product user = (Product) productItemList.get(position);
        // The body runs only when both views have the same id. The deeplink URL is checked before
        // the product URL.
        if (packageName.getId() == view.getId()) {
            if (user != null) {
                if (user.getDeeplinkUrl() != null) {
                    Log.e("getDeeplinkUrl", user.getDeeplinkUrl());
                    Intent abc = new Intent("android.intent.action.VIEW",
                            Uri.parse("android-app://" + user.getDeeplinkUrl()));
                } else if (user.getProductUrl() != null) {
                    Log.e("getProductUrl", user.getProductUrl());
                    Intent abc = new Intent("android.intent.action.VIEW",
                            Uri.parse(user.getProductUrl()));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return productItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Product, including a null entry, is reported as type 1 and bound
        // as a section header.
        if (productItemList.get(position) instanceof Product) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are switched on their own view type, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case 0:
                ProductDetailViewHolder vh1 = (ProductDetailViewHolder) holder;
                configureViewHolder1(vh1, position);
                break;
            default:
                SectionViewHolder vh2 = (SectionViewHolder) holder;
                configureViewHolder2(vh2, position);
        }

    }
}
