/*
 * RecyclerView adapter over a list of products: position 0 is drawn as a header and every later
 * position as a product card. setItems swaps in a new list and redraws. onCreateViewHolder
 * inflates the header or item layout by view type. onBindViewHolder fills only the header, writing
 * the first product's discount percentage into its section text. The two holder classes wrap the
 * card and header views and expose setters and getters to fill and toggle them.
 */
package com.belmetor.hook.ui.landingscreen.list;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;

import java.util.ArrayList;
import java.util.List;

public class LikeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Starts empty, so getItemCount returns 0 before setItems. The first entry also feeds the
     * header's text.
     */
    List<Product> list = new ArrayList<>();

    private Context mContext;
    private MoreProductCallback mMoreProduct;

    public LikeFragmentAdapter(Context context,  MoreProductCallback callback) {
        mContext = context;
        mMoreProduct = callback;
    }

    public void setItems(List<Product> likeResponseList) {
        // The caller's list is kept by reference, so later changes to it show only after another
        // notify call.
        list = likeResponseList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header is not an extra row. A list of 5 products gives 5 rows, the header plus 4
        // cards, and product 0 appears only through the header.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever the list holds.
        if(position==0) return TYPE_HEADER;
        else return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Product rows are left as inflated; their views change only through the holder's setters.
        // The header gets the first product's discount as text, so 15 becomes "15".
        if (holder instanceof ProductItemView) {
        }
        else if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).setSectionDayText(String.valueOf(list.get(position).getDiscountPercentage()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // getItemViewType returns only these two constants; the exception covers any other value.
        if(viewType == TYPE_ITEM) {
            // Inflating with the parent but attachToRoot false gives the row its layout params
            // without adding it to the parent, which RecyclerView does itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_list,parent,false);
            holder = new ProductItemView(view);
        }
        else if(viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.header_total_items,parent,false);
            holder = new SectionViewHolder(view);
        }
        else {
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
        return holder;
    }

    /**
     * Holds the product card's views, looked up once at construction, plus a like flag that starts
     * false and an animation set.
     */
    public class ProductItemView extends RecyclerView.ViewHolder {
        ImageView mLikeImage;
        ImageView mImageViewImage;
        TextView mTextViewName;
        TextView mTextViewBrand;
        TextView mTextViewPrice;
        LinearLayout mCardView;
        ImageButton mImageButtonSimilarProduct;
        ImageButton mImageButtonMoreProduct;
        private Boolean likeFlag = false;
        /**
         * The caller must assign this before restartAnimation, which cancels and restarts it.
         */
        public AnimatorSet set;
        public ProductItemView(View itemView) {
            super(itemView);
            mLikeImage = itemView.findViewById(R.id.like_default_icon);
            mImageViewImage = itemView.findViewById(R.id.product_photo);
            mTextViewName = itemView.findViewById(R.id.product_name);
            mTextViewBrand = itemView.findViewById(R.id.product_company);
            mTextViewPrice = itemView.findViewById(R.id.product_price);
            mCardView = itemView.findViewById(R.id.trending_card_view);
            mImageButtonSimilarProduct = itemView.findViewById(R.id.similar_product);
            mImageButtonMoreProduct = itemView.findViewById(R.id.more_product);
        }

        public void setImage(Bitmap image) {
            this.mImageViewImage.setImageBitmap(image);
        }

        public void setName(String name) {
            this.mTextViewName.setText(name);
        }

        public void setBrand(String brand) {
            this.mTextViewBrand.setText(brand);
        }

        public void setPrice(String price) {
            this.mTextViewPrice.setText(price);
        }

        public void setLikeFlag(Boolean likeFlag) {
            this.likeFlag = likeFlag;
        }

        public Boolean getLikeFlag() {
            return this.likeFlag;
        }

        public ImageView getImageView() {
            return this.mImageViewImage;
        }

        public ImageView getLikeImageView() {
            return this.mLikeImage;
        }

        public LinearLayout getCardView() {
            return this.mCardView;
        }

        public ImageButton getmImageButtonSimilarProduct() {
            return mImageButtonSimilarProduct;
        }

        public ImageButton getmImageButtonMoreProduct() {
            return mImageButtonMoreProduct;
        }

        /**
         * Liked shows like_selected_icon_ and unliked shows like_selected_icon.
         */
        public void changeLikeButtonColor(boolean isLiked) {
            if(isLiked){
                this.mLikeImage.setImageResource(R.drawable.like_selected_icon_);
            }
            else {
                this.mLikeImage.setImageResource(R.drawable.like_selected_icon);
            }
        }

        public void restartAnimation() {
            // Cancelling first resets a running animation, so start replays it from the beginning.
            this.set.cancel();
            this.set.start();
        }
    }

    /**
     * Header holder for the section text, the total count and its label.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder{

        private TextView sectionDayTV;
        private TextView totalCountTV;
        private TextView totalTV;

        public SectionViewHolder(View itemView) {
            super(itemView);
            sectionDayTV = itemView.findViewById(R.id.section_day_text);
            totalCountTV = itemView.findViewById(R.id.total_count_tv);
            totalTV = itemView.findViewById(R.id.total_text);
        }

        public void setSectionDayText(String discount) {
            sectionDayTV.setText(discount);
        }

        public void setTotalCountTV(String count) {
            totalCountTV.setText(count);
        }

        public void hideSectionDayText() {
            sectionDayTV.setVisibility(View.GONE);
        }

        /**
         * Hides the count and its label together, so the label never stays on screen without a
         * number.
         */
        public void hideTotalCount() {
            totalCountTV.setVisibility(View.GONE);
            totalTV.setVisibility(View.GONE);
        }
    }

    /**
     * Declares no methods; the adapter only stores the instance passed to its constructor.
     */
    public interface MoreProductCallback {
    }
}
