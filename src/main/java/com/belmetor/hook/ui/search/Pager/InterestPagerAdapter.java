/*
 * Lists Man categories as rows showing each category name, and styles the first row differently
 * from the rest. Each row is inflated from the interest item layout. The holder finds its title
 * and layout views once, so binding only changes colors and text.
 */
package com.belmetor.hook.ui.search.Pager;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.searchPage.Man;

import java.util.List;

public class InterestPagerAdapter extends RecyclerView.Adapter<InterestPagerAdapter.InterestHolder> {
    private List<Man> manList;

    public static class InterestHolder extends RecyclerView.ViewHolder {
        TextView Title;
        LinearLayout movies_layout;

        public InterestHolder(View view) {
            super(view);
            Title = (TextView) view.findViewById(R.id.interesttitle);
            movies_layout = (LinearLayout) view.findViewById(R.id.movies_layout);
        }
    }

    public InterestPagerAdapter(List<Man> list) {
        this.manList = list;
    }

    @Override
    public InterestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_interest, parent, false);

        return new InterestHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InterestHolder holder, int position) {
        // The first row gets a solid black background with white text, and every later row a white
        // fill with a 4-pixel black border and black text. Both branches set the background and
        // text color because holders are recycled, so a reused row must overwrite its earlier
        // style.
        if (position == 0) {
            holder.movies_layout.setBackgroundColor(Color.parseColor("#000000"));
            holder.Title.setText(manList.get(position).getCatName());
            holder.Title.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(0xFFFFFFFF);
            drawable.setStroke(4, 0xFF000000);
            holder.movies_layout.setBackground(drawable);
            holder.Title.setTextColor(Color.parseColor("#000000"));
            holder.Title.setText(manList.get(position).getCatName());
        }
    }

    @Override
    public int getItemCount() {
        return manList.size();
    }
}
