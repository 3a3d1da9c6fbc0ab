/*
 * Shows a list of collections as a two-column staggered grid, with one cover image per cell loaded
 * by Glide, and opens a detail screen when a cell is tapped. onBindViewHolder makes every third
 * cell full-width and loads its rectangle cover; all other cells get the mini cover. The tap
 * listener reads the item's template type and starts the matching activity, passing id, title,
 * description and url as extras. The list reference is read by getItemCount, by binding and by
 * each tap listener. addItems swaps that reference and redraws all rows.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.collection.CollectionsSet;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ActivityFirstTemplate;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.ActivitySecondTemplate;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplateActivity;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ActivityThirdTemplate;

import java.util.List;

public class CollectionAdaptor extends RecyclerView.Adapter<CollectionAdaptor.CollectionViewHolder> {
    /**
     * Held by reference, not copied. It must be non-null before the grid lays out, because
     * getItemCount calls size on it.
     */
    private List<CollectionsSet> mCollectionItems ;
    private Context context;

    public CollectionAdaptor(List<CollectionsSet> collectionItems, Context context) {
        mCollectionItems = collectionItems;
        this.context = context;
    }
    /**
     * Replaces the whole list instead of appending to it. notifyDataSetChanged then makes every
     * visible row rebind against the new list.
     */
    public void addItems(List<CollectionsSet> items) {
        Log.e("afteraddItems", ":"+items.size());
        this.mCollectionItems = items;
        notifyDataSetChanged();
    }
    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. Passing the parent
        // still gives the view layout params from the grid's layout manager, and the casts in
        // onBindViewHolder rely on those params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.collection_item_collection, parent, false);
        return new CollectionViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return mCollectionItems.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final CollectionViewHolder holder, final int position) {
        Log.e("position", ":"+position);
        // every third item spans the full grid width and shows the rectangular cover
        if ((position + 1) % 3 == 0) {
            // With zero-based positions, 2, 5 and 8 pass the test because 3, 6 and 9 divide by 3.
            // The cast only works when the RecyclerView uses a StaggeredGridLayoutManager.
            Log.e("positionspan", ":"+position);
        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);

            // The item's rectangle image value is appended to a fixed host prefix. The rectangle
            // placeholder shows until the image arrives, and then it cross-fades in.
            Glide.with(context)
                    .load("http://images.example/" + mCollectionItems.get(position).getRectangleCoverImage()).placeholder(R.drawable.discover_place_holder_rect)
                    .crossFade()
                    .into(holder.collectionImageView);
        } else {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(false);
            // The full span is turned off explicitly just above because holders are recycled. A
            // view that was full-width at position 2 would otherwise keep that span when rebound
            // to position 3.
            Glide.with(context)
                    .load("http://images.example/" + mCollectionItems.get(position).getMiniCoverImageUrl()).placeholder(R.drawable.discover_place_holder)
                    .crossFade()
                    .into(holder.collectionImageView);
        }

        // The listener captures the position at bind time and looks the item up in
        // mCollectionItems only when tapped, so it sees whichever list the field holds at that
        // moment.
        holder.collectionImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("Event_Discover_Story_View");
                // The same event name goes to all three analytics calls. Only this one also
                // carries the item title.
                CleverTapAnalytics.getInstance(context).fireEvent("Event_Discover_Story_View", mCollectionItems.get(position).getTitle(), "");
                myApplication.getInstance().trackEvent("Event_Discover_Story_View", "Discover_Story Screen", "Track Discover_Story Activity");


                // The template type is compared as a string, ignoring case. "1", "2", "4", "3" and
                // "6" each open a different activity. Any other value logs the analytics events
                // above but starts nothing. The checks are separate ifs, but the values differ, so
                // at most one matches.
                if (mCollectionItems.get(position).getTemplateType().toString().equalsIgnoreCase("1")) {

                    Intent intent = new Intent(context, ActivityFirstTemplate.class);
                    // The id is turned into a string. The same four extras (temp_id, title, desc,
                    // url) are sent in every branch.
                    intent.putExtra("temp_id", String.valueOf(mCollectionItems.get(position).getId()));
                    intent.putExtra("title", mCollectionItems.get(position).getTitle());
                    intent.putExtra("desc", mCollectionItems.get(position).getDescription());
                    intent.putExtra("url", mCollectionItems.get(position).getUrl());
                    context.startActivity(intent);
                }
                if (mCollectionItems.get(position).getTemplateType().toString().equalsIgnoreCase("2")) {

                    Intent intent = new Intent(context, ActivitySecondTemplate.class);
                    intent.putExtra("temp_id", String.valueOf(mCollectionItems.get(position).getId()));
                    intent.putExtra("title", mCollectionItems.get(position).getTitle());
                    intent.putExtra("desc", mCollectionItems.get(position).getDescription());
                    intent.putExtra("url", mCollectionItems.get(position).getUrl());
                    context.startActivity(intent);
                }
                // Type "4", not "3", opens ActivityThirdTemplate.
                if (mCollectionItems.get(position).getTemplateType().toString().equalsIgnoreCase("4")) {

                    Intent intent = new Intent(context, ActivityThirdTemplate.class);
                    intent.putExtra("temp_id", String.valueOf(mCollectionItems.get(position).getId()));
                    intent.putExtra("title", mCollectionItems.get(position).getTitle());
                    intent.putExtra("desc", mCollectionItems.get(position).getDescription());
                    intent.putExtra("url", mCollectionItems.get(position).getUrl());
                    context.startActivity(intent);
                }
                // Type "3" opens ActivityCollections from this package.
                if (mCollectionItems.get(position).getTemplateType().toString().equalsIgnoreCase("3")) {

                    Intent intent = new Intent(context, ActivityCollections.class);
                    intent.putExtra("temp_id", String.valueOf(mCollectionItems.get(position).getId()));
                    intent.putExtra("title", mCollectionItems.get(position).getTitle());
                    intent.putExtra("desc", mCollectionItems.get(position).getDescription());
                    intent.putExtra("url", mCollectionItems.get(position).getUrl());
                    context.startActivity(intent);
                }
                if (mCollectionItems.get(position).getTemplateType().toString().equalsIgnoreCase("6")) {

                    Intent intent = new Intent(context, SectionTemplateActivity.class);
                    intent.putExtra("temp_id", String.valueOf(mCollectionItems.get(position).getId()));
                    intent.putExtra("title", mCollectionItems.get(position).getTitle());
                    intent.putExtra("desc", mCollectionItems.get(position).getDescription());
                    intent.putExtra("url", mCollectionItems.get(position).getUrl());
                    context.startActivity(intent);
                }
            }
        });


    }

    /**
     * Looks up the image view once when the holder is created, so binding does not search the
     * layout again.
     */
    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        ImageView collectionImageView;


        public CollectionViewHolder(View itemView) {
            super(itemView);
            collectionImageView = (ImageView) itemView.findViewById(R.id.collection_image_view);
        }


    }
}
