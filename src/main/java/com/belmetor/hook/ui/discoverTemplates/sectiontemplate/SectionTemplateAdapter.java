/*
 * Backs an outer list in which each row is one product section with a header image, a title, a
 * description and its own nested two-column staggered grid of products. Each bind rebuilds that
 * row's nested ProductViewAdapter from the section's data. The adapter passes the section index
 * and the last selected product position to the nested adapter. setLikeOrUnLikeForProduct writes
 * the new like flag straight into the shared list, records both positions and rebinds every row.
 * As a result, each nested grid is rebuilt from the updated model.
 */
package com.belmetor.hook.ui.discoverTemplates.sectiontemplate;

import android.app.Activity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.DiscoverTemplateModel.SectionTemplateModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ProductListAdapter;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.utils.ImageLoaderHelper;
import com.belmetor.hook.views.CustomTextView;

import java.util.List;

public class SectionTemplateAdapter extends RecyclerView.Adapter<SectionTemplateAdapter.FirstLevelHolder> {

    /**
     * Held by reference, so changes made through setLikeOrUnLikeForProduct change the caller's
     * list as well.
     */
    List<SectionTemplateModel.Result.ProductParent> list;
    Activity context;
    LayoutInflater inflater;
    ProductListAdapter.OnProductActionListener moreProduct;
    ImageLoaderHelper imageLoaderHelper;
    int refreshPosition = -1;
    /**
     * Stays -1 until a like change is recorded; each nested adapter built afterwards receives the
     * latest value.
     */
    int selectedPosition = -1;

    public SectionTemplateAdapter(Activity context, List<SectionTemplateModel.Result.ProductParent> list, ProductListAdapter.OnProductActionListener moreProduct) {
        this.context = context;
        this.list = list;
        this.moreProduct = moreProduct;
        this.inflater = LayoutInflater.from(context);
        // One image loader is shared by all rows.
        imageLoaderHelper = new ImageLoaderHelper(context);
    }

    /**
     * A fresh nested adapter is built on every bind, so a recycled holder never shows the products
     * of the section it showed before.
     */
    private void setListAdapter(FirstLevelHolder holder, int i) {
        ProductViewAdapter myItemRecyclerViewAdapter = new ProductViewAdapter(context, moreProduct, i, selectedPosition);
        myItemRecyclerViewAdapter.setItems(list.get(i).getData());
        holder.productList.setAdapter(myItemRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(FirstLevelHolder holder, int i) {
        SectionTemplateModel.Result.ProductParent productParentData = list.get(i);
        // A null or empty image path shows the placeholder. A non-empty path is relative and
        // gets the host prefix.
        if (productParentData.getProductImgUrl() != null) {
            if (!productParentData.getProductImgUrl().isEmpty()) {
                String url = "http://api.example/" + productParentData.getProductImgUrl();

                imageLoaderHelper.loadImageCategory(url, holder.headerImage);
            } else {
                // The placeholder is set explicitly because a recycled holder would otherwise keep
                // the previous row's image.
                holder.headerImage.setImageResource(R.drawable.discover_place_holder);
            }
        } else {
            holder.headerImage.setImageResource(R.drawable.discover_place_holder);
        }
        setTitleAndDescription(holder, i);
        setListAdapter(holder, i);
    }

    @Override
    public FirstLevelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.row_item_new_template, parent, false);

        return new FirstLevelHolder(v);
    }

    private void setTitleAndDescription(FirstLevelHolder firstLevelHolder, int i) {
        // These branches show and fill the views; a null or empty title or description hides
        // that view.
        if (list.get(i).getTitle() != null && !list.get(i).getTitle().equalsIgnoreCase("")) {
            // VISIBLE is reset here because a recycled holder may have been hidden for an earlier
            // row.
            firstLevelHolder.title.setVisibility(View.VISIBLE);
            firstLevelHolder.title.setText(list.get(i).getTitle());
        } else {
            firstLevelHolder.title.setVisibility(View.GONE);
        }

        if (list.get(i).getDescription() != null && !list.get(i).getDescription().equalsIgnoreCase("")) {
            firstLevelHolder.description.setVisibility(View.VISIBLE);
            firstLevelHolder.description.setText(list.get(i).getDescription());
        } else {
            firstLevelHolder.description.setVisibility(View.GONE);
        }
    }

    /**
     * Both indices must be valid, and that data element must be a Product. For example, (2, 0,
     * true) marks the first product of the third section as liked.
     */
    public void setLikeOrUnLikeForProduct(int refreshPosition, int selectedPosition, boolean isLike) {
        this.refreshPosition = refreshPosition;
        this.selectedPosition = selectedPosition;
        ((Product) this.list.get(refreshPosition).getData().get(selectedPosition)).isLike = isLike;
        // Rebinds every row, so each nested adapter is rebuilt and receives the new
        // selectedPosition.
        notifyDataSetChanged();
    }

    public class FirstLevelHolder extends RecyclerView.ViewHolder {
        AppCompatImageView headerImage;
        RecyclerView productList;
        CustomTextView title, description;

        public FirstLevelHolder(View itemView) {
            super(itemView);
            headerImage = (AppCompatImageView) itemView.findViewById(R.id.headerLevelTwoRowItem);
            productList = (RecyclerView) itemView.findViewById(R.id.recyclerViewLevelTwoRowItem);
            title = (CustomTextView) itemView.findViewById(R.id.sectionTitle);
            description = (CustomTextView) itemView.findViewById(R.id.sectionDescription);
            // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
            productList.setHasFixedSize(true);
            // Added once per holder rather than per bind, so the spacing does not pile up when
            // holders are recycled.
            productList.addItemDecoration(new SpacesItemDecoration(25));
            productList.setLayoutManager(layoutManager);
        }
    }
}
