/*
 * Feeds the template's image paths to the two-column grid. onCreateViewHolder inflates one cell
 * layout per holder, and onBindViewHolder loads the image for a position into the holder's view
 * with Glide. A non-empty path is appended to a fixed base address before loading. The list passed
 * to the constructor is stored as given, and its size is the item count.
 */
package com.belmetor.hook.ui.discoverTemplates.secondTemplate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.belmetor.hook.R;

import java.util.List;

public class SecondTemplateAdapter extends RecyclerView.Adapter<HolderSecondTemplate> {

    /**
     * Stored by reference, so the adapter shows the caller's list as it stands when items are
     * bound.
     */
    private List<String> mList;
    private Context mContext;

    public SecondTemplateAdapter(Context mContext,List<String> mlist) {
        this.mList = mlist;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(HolderSecondTemplate holder, int position) {
        // For a null or empty path no image is requested; any earlier load on the ImageView is
        // replaced and the placeholder is shown instead.
        if(mList.get(position)!=null&&!mList.get(position).isEmpty()){
            // The placeholder stays visible until the image has loaded.
            Glide.with(mContext).load("http://api.example/" + mList.get(position))
                    .placeholder(R.drawable.discover_place_holder)
                    .into(holder.mImageView);
        } else {
            Glide.with(mContext).load((String) null)
                    .placeholder(R.drawable.discover_place_holder)
                    .into(holder.mImageView);
        }

    }

    @Override
    public HolderSecondTemplate onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.second_template_adapter_layout,parent,false);
        return new HolderSecondTemplate(view);
    }
}
