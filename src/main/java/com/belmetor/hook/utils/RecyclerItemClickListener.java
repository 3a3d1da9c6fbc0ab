package com.belmetor.hook.utils;

import android.view.View;

/**
 * Row tap callback that list adapters hand on to their screen.
 */
public class RecyclerItemClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }
}
