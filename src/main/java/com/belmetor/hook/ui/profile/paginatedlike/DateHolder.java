/*
 * Row holder for a date header: it finds the two text views once, and setDate fills them.
 */
package com.belmetor.hook.ui.profile.paginatedlike;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belmetor.hook.R;

class DateHolder extends RecyclerView.ViewHolder {
    TextView mSectionDay, totalLikedItem;

    public DateHolder(View itemView) {
        super(itemView);
        totalLikedItem = (TextView) itemView.findViewById(R.id.total_count_tv);
        mSectionDay = (TextView) itemView.findViewById(R.id.section_day_text);
    }

    public void setDate(String dateString) {
        mSectionDay.setText(dateString);
        // The label is the same fixed text for every header; only the day text comes from the list
        // entry.
        totalLikedItem.setText("You Liked");
    }
}
