/*
 * Feeds a RecyclerView with image strings, reusing HolderSecondTemplate and the second template's
 * item layout. Each row is inflated from second_template_adapter_layout. On binding, the string at
 * the row's position is passed to ImageLoaderHelper.loadImageCategory along with the holder's
 * ImageView.
 */
package com.belmetor.hook.ui.discoverTemplates.thirdTemplate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.HolderSecondTemplate;
import com.belmetor.hook.utils.ImageLoaderHelper;

import java.util.List;

public class ThirdTemplateAdapter extends RecyclerView.Adapter<HolderSecondTemplate> {

    private List<String> mList;
    private Context mContext;
    ImageLoaderHelper imageLoaderHelper;

    public ThirdTemplateAdapter(Context context, List<String> list) {
        mList = list;
        mContext = context;
        imageLoaderHelper = new ImageLoaderHelper(mContext);
    }



    /**
     * Returns the entry at position x and throws IndexOutOfBoundsException outside 0 to size minus
     * one.
     */
    public String getImage(int x) {
        return mList.get(x);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }



    @Override
    public void onBindViewHolder(final HolderSecondTemplate viewHolder, int i) {

        // Null or empty entries skip loading, so that row's ImageView is left as it is.
        if(mList.get(i)!=null && !mList.get(i).isEmpty()){
            imageLoaderHelper.loadImageCategory(mList.get(i), viewHolder.mImageView);
        }

    }

    @Override
    public HolderSecondTemplate onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.second_template_adapter_layout, viewGroup, false);


        return new HolderSecondTemplate(v);
    }
}
