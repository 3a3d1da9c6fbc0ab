/*
 * Holds the single image view of one grid cell, bound from the item view in the constructor so
 * that the adapter can load an image into it.
 */
package com.belmetor.hook.ui.discoverTemplates.secondTemplate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;

public class HolderSecondTemplate extends RecyclerView.ViewHolder{

    @BindView(R.id.imgView)
    public ImageView mImageView;
    public HolderSecondTemplate(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
