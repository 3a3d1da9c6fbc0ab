/*
 * Holds the single text view of a section header row and sets its text. The view is filled by
 * ButterKnife.
 */
package com.belmetor.hook.ui.productDetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;

public class SectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.section_text)
    TextView sectionTextView;

    public SectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setSectionText(String sectionText) {
        sectionTextView.setText(sectionText);
    }
}
