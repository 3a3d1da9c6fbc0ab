/*
 * Binds a list of BubbleModel entries to a RecyclerView of round brand logos, choosing the
 * selected or unselected image by each entry's checked flag. Images come from two drawable id
 * arrays indexed by the same position as titleList, so both arrays need at least as many entries
 * as the list. A tap on a logo reports the opposite of the current flag to the BubbleClickListener
 * and swaps the image at once; the adapter does not change the flag itself, so the listener must
 * update the model or the next bind shows the old state. Rows slide in from the right as the list
 * scrolls forward.
 */
package com.belmetor.hook.ui.landingscreen.bubbleselection;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.landingscreen.bubblemodel.BubbleModel;
import com.belmetor.hook.utils.ImageUtils;

import java.util.List;

public class BubbleAdapter extends RecyclerView.Adapter<BubbleAdapter.BubbleViewHolder> {
    Context context;
    List<BubbleModel> titleList;
    LayoutInflater inflater;
    int[] unSelectedBrand, selectedBrand;
    BubbleClickListener listener;
    // Define animation start on only new items
    private int lastPosition = -1;


    public BubbleAdapter(Context context, List<BubbleModel> titleList, int[] unSelectedBrand, int[] selectedBrand) {
        this.context = context;
        this.titleList = titleList;
        this.unSelectedBrand = unSelectedBrand;
        this.selectedBrand = selectedBrand;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BubbleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.row_item_bubble, viewGroup, false);

        return new BubbleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BubbleViewHolder bubbleViewHolder, int i) {
        // Each bind decodes the drawable again and rounds it; nothing is cached between binds.
        if (titleList.get(i).isChecked()) {
            bubbleViewHolder.brandLogo.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(context.getResources(), selectedBrand[i]), true));
        } else {
            bubbleViewHolder.brandLogo.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(context.getResources(), unSelectedBrand[i]), true));
        }
        setAnimation(bubbleViewHolder.itemView, i);
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_from_right);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        } else {
            // Binding at or below lastPosition resets it to one less than this position. E.g.
            // after binding 0, 1, 2 (each animated) lastPosition is 2; binding 1 again sets it to
            // 0, so a later bind of 2 animates once more.
            lastPosition = position - 1;
        }
    }

    @Override
    public void onViewDetachedFromWindow(BubbleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the animation when the row leaves the window stops a half-run slide from
        // carrying over when the holder is reused.
        holder.itemView.clearAnimation();
    }

    /**
     * The constructor does not set the listener; it must be set before any logo is tapped, since
     * onClick calls it without a null check.
     */
    public void setListener(BubbleClickListener listener) {
        this.listener = listener;
    }

    public class BubbleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatImageView brandLogo;

        public BubbleViewHolder(View itemView) {
            super(itemView);
            brandLogo = itemView.findViewById(R.id.brandLogo);
            brandLogo.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.brandLogo:
                    // The flag is read before the listener runs, so the image chosen matches the
                    // value reported: an unchecked entry reports true and shows selectedBrand at
                    // that position.
                    if (!titleList.get(getAdapterPosition()).isChecked) {
                        listener.onBubbleClick(true, getAdapterPosition(), titleList.get(getAdapterPosition()).brandName);
                        brandLogo.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(context.getResources(), selectedBrand[getAdapterPosition()]), true));

                    } else {
                        listener.onBubbleClick(false, getAdapterPosition(), titleList.get(getAdapterPosition()).brandName);
                        brandLogo.setImageBitmap(ImageUtils.toRoundedBitmap(BitmapFactory.decodeResource(context.getResources(), unSelectedBrand[getAdapterPosition()]), true));

                    }
                    break;
            }
        }
    }
}
