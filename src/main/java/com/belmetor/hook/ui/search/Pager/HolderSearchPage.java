/*
 * Row holder for AdapterSearchPage that binds the category name and image views from the row
 * layout once, at construction, so each bind can set them directly.
 */
package com.belmetor.hook.ui.search.Pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;

public class HolderSearchPage extends RecyclerView.ViewHolder {
    @BindView(R.id.category_name)
    public TextView mCategoryName;
    @BindView(R.id.category_image)
    public ImageView mCategoryImage;

    public HolderSearchPage(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
