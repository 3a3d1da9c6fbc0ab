/*
 * Shows one coach-mark card. setData fills the header, description and button text from a
 * CoachMarkModel and picks the icon glyph from its identifier. It also makes the loveitlayout area
 * send that identifier and the card's position to the listener on click. Views are bound once in
 * the constructor, so setData can run again each time the holder is reused for another position.
 */
package com.belmetor.hook.ui.landingscreen.list.trending.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.landingscreen.list.trending.model.CoachMarkModel;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

import unnamed.CoachMarkInterActionListener;

public class CoachMarkHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.headerText)
    CustomTextView headerText;

    @BindView(R.id.descriptionText)
    CustomTextView descriptionText;

    @BindView(R.id.buttonText)
    CustomTextView textOnButton;

    @BindView(R.id.icon)
    FontIconView icon;

    @BindView(R.id.loveitlayout)
    LinearLayout loveitlayout;

    @BindView(R.id.layoutcontainer)
    RelativeLayout layoutcontainer;

    /**
     * Updated on every setData, so a click reports the position from the latest bind.
     */
    int position;

    CoachMarkInterActionListener coachMarkInterActionListener;

    public CoachMarkHolder(View itemView, CoachMarkInterActionListener coachMarkInterActionListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.coachMarkInterActionListener = coachMarkInterActionListener;
    }

    private void setIconForCoachMark(String tag) {
        // An identifier other than the three cases leaves the icon text as it was, so a reused
        // holder keeps the glyph it showed before. A null identifier throws in this switch.
        switch (tag) {
            case "likeIcon":
                icon.setText(icon.getContext().getString(R.string.filledheart_icon));
                break;
            case "wishListIcon":
                icon.setText(icon.getContext().getString(R.string.wishlist_icon));
                break;
            case "similarIcon":
                icon.setText(icon.getContext().getString(R.string.similarsearch_search_icon));
                break;
        }

    }

    public void setData(CoachMarkModel coachMarkModel, int pos) {
        position = pos;
        headerText.setText(coachMarkModel.getHeaderText());
        descriptionText.setText(coachMarkModel.getContentText());
        textOnButton.setText(coachMarkModel.getButtonText());
        setIconForCoachMark(coachMarkModel.getIdentifier());
        loveitlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coachMarkInterActionListener.onCoachMarkSelected(coachMarkModel.getIdentifier(), position);
            }
        });
    }

}
