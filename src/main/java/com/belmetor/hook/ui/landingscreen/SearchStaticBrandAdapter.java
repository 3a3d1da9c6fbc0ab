/*
 * Shows BubbleModel brands in a RecyclerView, each row with its display name and a check mark that
 * is visible when the model is checked. Tapping a row flips the mark on screen and reports the new
 * state, the row position and the model's brandName to the BubbleClickListener. The adapter never
 * changes isChecked itself, so the listener must update the model if the state is to survive
 * rebinding.
 */
package com.belmetor.hook.ui.landingscreen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.landingscreen.bubblemodel.BubbleModel;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

import java.util.List;

import com.belmetor.hook.ui.landingscreen.bubbleselection.BubbleClickListener;

public class SearchStaticBrandAdapter extends RecyclerView.Adapter<SearchStaticBrandAdapter.ViewHolder> {

    Context context;
    List<BubbleModel> listOfbrandNames;
    LayoutInflater inflater;
    BubbleClickListener listener;

    public SearchStaticBrandAdapter(Context context, List<BubbleModel> listOfbrandNames, BubbleClickListener listener) {
        this.context = context;
        this.listOfbrandNames = listOfbrandNames;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return listOfbrandNames.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Visibility is set in both branches because rows are recycled; otherwise a reused view
        // could keep the previous row's mark.
        if(listOfbrandNames.get(position).isChecked()){
            holder.checkMark.setVisibility(View.VISIBLE);
        }
        else{
            holder.checkMark.setVisibility(View.GONE);
        }
        holder.brandName.setText(listOfbrandNames.get(position).getDisplayName());
    }

    @Override
    public SearchStaticBrandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_items_static_brand_search, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        FontIconView checkMark;
        CustomTextView brandName;
        LinearLayout brandContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            checkMark = (FontIconView) itemView.findViewById(R.id.checkMark);
            brandName = (CustomTextView) itemView.findViewById(R.id.brandName);
            brandContainer = (LinearLayout) itemView.findViewById(R.id.brandContainer);
            // Only brandContainer is given this listener, so onClick's switch needs just one case.
            brandContainer.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.brandContainer:
                    // The new state comes from the mark's current visibility, not from the model.
                    // The screen and the model can therefore disagree until the listener updates
                    // the model and the row is rebound.
                    if (checkMark.getVisibility() == View.VISIBLE){
                        checkMark.setVisibility(View.GONE);
                        listener.onBubbleClick(false,getAdapterPosition(),listOfbrandNames.get(getAdapterPosition()).brandName);

                    }
                    else{
                        checkMark.setVisibility(View.VISIBLE);
                        listener.onBubbleClick(true,getAdapterPosition(),listOfbrandNames.get(getAdapterPosition()).brandName);
                    }


                    break;
            }
        }


    }
}
