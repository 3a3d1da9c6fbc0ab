/*
 * Shows a full-screen dialog listing brand entries in a scrolling list, with a side strip of
 * first-letter labels that jump to the first entry for each letter. The caller passes the entry
 * list with setBubbleModelList and a submit listener with setBubbleSubmitListener before the view
 * is built, because initViews hands the list to the adapter and builds the letter index from it.
 * Taps from the adapter come back through onBubbleClick and change the checked flag on the shared
 * BubbleModel objects in place. Both the back and done buttons pass that same list to the submit
 * listener and close the dialog.
 */
package com.belmetor.hook.ui.landingscreen.brandselection;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.landingscreen.SearchStaticBrandAdapter;
import com.belmetor.hook.ui.landingscreen.bubblemodel.BubbleModel;
import com.belmetor.hook.ui.landingscreen.bubbleselection.BubbleClickListener;
import com.belmetor.hook.ui.landingscreen.bubbleselection.BubbleSubmitListener;
import com.belmetor.hook.views.CustomTextView;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BrandSelectionDialogFragment extends DialogFragment implements View.OnClickListener, BubbleClickListener {
    private static final String TAG = "BrandSelectionDialogFra";
    View view;
    RecyclerView searchView;
    AppCompatEditText searchText;
    CustomTextView back;
    CustomTextView done;
    FontIconView clearAllText;
    /**
     * Maps the first letter of a display name to the list position of the first entry with that
     * letter; the LinkedHashMap keeps letters in the order they first appear, which is the order
     * the side strip shows them.
     */
    Map<String, Integer> mapIndex;
    SearchStaticBrandAdapter adapter;
    BubbleSubmitListener bubbleSubmitListener;


    /**
     * Starts empty, so if no list is set, the adapter and the letter index are built over zero
     * entries and the side strip stays empty.
     */
    List<BubbleModel> bubbleModelList = new ArrayList<>();

    public static BrandSelectionDialogFragment newInstance() {
        return new BrandSelectionDialogFragment();
    }

    @Override
    public void onBubbleClick(boolean isChecked, int position, String value) {
        bubbleModelList.get(position).setChecked(isChecked);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back does the same as done: the current checked states are submitted, not
                // discarded. The submit listener is used without a null check, so it must be set
                // before either button is tapped.
                bubbleSubmitListener.onBubbleSubmit(bubbleModelList);
                getDialog().dismiss();
                break;
            case R.id.side_list_item:
                TextView selectedIndex = (TextView) v;
                // The label text is looked up in mapIndex to find the first position for that
                // letter; e.g. with A at 0 and B at 3, a tap on B scrolls so entry 3 is visible.
                searchView.getLayoutManager().scrollToPosition(mapIndex.get(selectedIndex.getText()));
                break;
            case R.id.done:
                bubbleSubmitListener.onBubbleSubmit(bubbleModelList);
                getDialog().dismiss();

                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The title feature has to be requested before the dialog's content is set, which is why
        // it is done here and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.dialog_brand_name, container, false);

        initViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Size and background are set in onStart, after the dialog window exists; MATCH_PARENT on
        // both axes with a white background makes the dialog fill the screen.
        if (dialog != null && dialog.isShowing()) {

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        }
    }

    public void setBubbleModelList(List<BubbleModel> bubbleModelList) {
        this.bubbleModelList = bubbleModelList;
    }

    public void setBubbleSubmitListener(BubbleSubmitListener bubbleSubmitListener) {
        this.bubbleSubmitListener = bubbleSubmitListener;
    }

    private void initViews() {
        searchView = view.findViewById(R.id.searchView);
        back = view.findViewById(R.id.back);
        done = view.findViewById(R.id.done);
        searchText = view.findViewById(R.id.searchText);
        clearAllText = view.findViewById(R.id.clearSearchText);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        searchView.setLayoutManager(layoutManager);
        // The adapter gets the same list object, so flags changed through onBubbleClick are the
        // ones submitted later.
        adapter = new SearchStaticBrandAdapter(getActivity(), bubbleModelList, this);
        searchView.setAdapter(adapter);
        done.setOnClickListener(this);
        back.setOnClickListener(this);
        // getIndexList must run before displayIndexList, which reads mapIndex.
        getIndexList();
        displayIndexList();

    }

    private void displayIndexList() {
        LinearLayout indexLayout = view.findViewById(R.id.side_index);

        TextView textView;
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList) {
            // Each label is inflated with no parent, so it takes the strip's default layout params
            // when added, and its taps go to onClick.
            textView = (TextView) getActivity().getLayoutInflater().inflate(
                    R.layout.side_index_item, null);
            textView.setText(index);
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }


    }

    private void getIndexList() {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < bubbleModelList.size(); i++) {
            String name = bubbleModelList.get(i).getDisplayName();
            // Only the first character is used, case as given, so apple and Apple get separate
            // labels; an empty display name makes substring throw.
            String index = name.substring(0, 1);

            // Only the first position for each letter is stored; e.g. names Audi, Acura, BMW give
            // A at 0 and B at 2. The list is not sorted here, so a letter that reappears later
            // keeps its first position.
            if (mapIndex.get(index) == null) {
                mapIndex.put(index, i);
                Log.i(TAG, "getIndexList: " + index + "\n" + i);
            }
        }


    }
}
