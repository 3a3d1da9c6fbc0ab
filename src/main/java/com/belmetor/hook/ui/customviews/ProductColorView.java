/*
 * Shows up to two colour swatches for a product. setLayout takes a list of colour strings, records
 * them in ColorStore under fixed keys, sets which swatches are visible and paints each one with
 * its parsed colour. Values are accepted with or without a leading '#'.
 */
package com.belmetor.hook.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;

import java.util.List;

import unnamed.ColorStore;

public class ProductColorView extends LinearLayout {

    private View inflatedView;
    @BindView(R.id.color1_view)
    ImageView mColorView1;
    @BindView(R.id.color2_view)
    ImageView mColorView2;
    @BindView(R.id.item_color_layout)
    LinearLayout mItemColorLayout;

    private Context mContext;

    public ProductColorView(Context context) {
        super(context);
        initView(context);
    }

    public ProductColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflatedView = inflater.inflate(R.layout.product_color_list_layout, this, true);
        ButterKnife.bind(this, inflatedView);

        mContext = context;
    }

    public LinearLayout getmItemColorLayout() {
        return mItemColorLayout;
    }

    /**
     * Only lists of size 1 or 2 change anything; a null, empty or longer list leaves the swatches
     * as they were. One entry is saved under COLOR1, and two entries under COLOR2 and COLOR3.
     */
    public void setLayout(List<String> colorsList) {
        if (colorsList != null)
            if (colorsList.size() == 1) {

                ColorStore.save("COLOR1", colorsList.get(0));
                mColorView1.setVisibility(View.VISIBLE);
                mColorView2.setVisibility(View.GONE);
                // An empty string skips painting, so the previous background stays. Otherwise
                // "ff0000" becomes "#ff0000" before parsing, and Color.parseColor throws
                // IllegalArgumentException for text it cannot parse.
                if (!colorsList.get(0).equalsIgnoreCase("")) {
                    if (colorsList.get(0).charAt(0) == '#') {
                        mColorView1.setBackgroundColor(Color.parseColor(colorsList.get(0)));
                    } else {
                        mColorView1.setBackgroundColor(Color.parseColor("#" + colorsList.get(0)));
                    }
                }


            } else if (colorsList.size() == 2) {

                ColorStore.save("COLOR2", colorsList.get(0));
                ColorStore.save("COLOR3", colorsList.get(1));


                mColorView1.setVisibility(View.VISIBLE);
                mColorView2.setVisibility(View.VISIBLE);

                // Each swatch is handled as in the single case, but the '#' test comes first; an
                // empty string fails it and then the emptiness test, so it is skipped.
                if (colorsList.get(0).startsWith("#")) {
                    mColorView1.setBackgroundColor(Color.parseColor(colorsList.get(0)));
                } else if (!colorsList.get(0).equalsIgnoreCase("")) {
                    mColorView1.setBackgroundColor(Color.parseColor("#" + colorsList.get(0)));
                }
                if (colorsList.get(1).startsWith("#")) {
                    mColorView2.setBackgroundColor(Color.parseColor(colorsList.get(1)));
                } else if (!colorsList.get(1).equalsIgnoreCase("")) {
                    mColorView2.setBackgroundColor(Color.parseColor("#" + colorsList.get(1)));
                }

            }
    }
}
