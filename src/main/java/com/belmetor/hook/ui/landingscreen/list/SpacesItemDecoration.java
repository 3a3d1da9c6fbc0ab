/*
 * Gives every grid item an equal gap by insetting each item by half the requested space on all
 * sides and padding the RecyclerView by that same half.
 */
package com.belmetor.hook.ui.landingscreen.list;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

//Custom class to provide padding to each grid cell item
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int halfSpace;

    public SpacesItemDecoration(int mSpace) {
        // Integer division: 10 gives 5, and an odd 7 gives 3, so gaps between neighbours and at
        // the edges become 6.
        this.halfSpace = mSpace / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Checking the left padding means setPadding runs once rather than on every offset query.
        // Turning off clip-to-padding lets items scroll through the padded edge.
        if(parent.getPaddingLeft() != halfSpace) {
            parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace);
            parent.setClipToPadding(false);
        }

        outRect.top = halfSpace;
        outRect.bottom = halfSpace;
        outRect.left = halfSpace;
        outRect.right = halfSpace;
    }
}
