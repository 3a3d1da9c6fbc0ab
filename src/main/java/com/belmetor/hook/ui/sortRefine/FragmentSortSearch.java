/*
 * Presents five mutually exclusive sort options as image radio buttons, keeps the chosen one as an
 * integer code, and on apply turns that code into a sort string for the host activity's
 * OnSortApplyListener. Each option's click handler compares the option's current drawable with the
 * default radio drawable. A match means the option is unselected, so its setup method selects it,
 * resets the other four, stores only its label text in SearchSortModel and records its code;
 * otherwise the option is cleared and the code goes back to 0. The listener is captured on attach
 * and dropped on detach, and cancel only hides the fragment.
 */
package com.belmetor.hook.ui.sortRefine;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.views.CustomTextView;

/**
 * A fragment to display sort and search options
 */
public class FragmentSortSearch extends BaseFragment {
    /**
     * The five ImageViews double as selection state: handlers read back their current drawable
     * rather than a separate flag to tell selected from unselected.
     */
    @BindView(R.id.old_new)
    ImageView oldNew;
    @BindView(R.id.new_old)
    ImageView newOld;
    @BindView(R.id.low_high)
    ImageView lowHigh;
    @BindView(R.id.high_low)
    ImageView highLow;
    @BindView(R.id.sale_product)
    ImageView saleProduct;
    /**
     * Label views whose displayed text is copied into the model when their option is selected.
     */
    @BindView(R.id.old_new_text)
    CustomTextView oldNewText;
    @BindView(R.id.new_old_text)
    CustomTextView newOldText;
    @BindView(R.id.low_high_text)
    CustomTextView lowHighText;
    @BindView(R.id.high_low_text)
    CustomTextView highLowText;
    @BindView(R.id.sale_product_text)
    CustomTextView saleProductText;
    public static final String TAG = "FragmentSortSearch";


    private View rootView;
    /**
     * String passed to the listener on apply, rebuilt from filterValue each time and null when
     * nothing is selected.
     */
    private String sortParam = "";
    /**
     * Selected option code: 0 none, 1 lowHigh, 2 highLow, 3 oldNew, 4 newOld, 5 saleProduct; set
     * by the setup methods and reset to 0 when an option is toggled off.
     */
    private int filterValue = 0;
    /**
     * Holds the selected option's label in its matching field and null in the other four; created
     * lazily so a second onCreateView keeps the existing model.
     */
    private SearchSortModel msearchSortModel;
    /**
     * Host activity seen as the listener; non-null only between attach and detach.
     */
    private OnSortApplyListener mListener;

    /**
     * Implemented by the host activity; receives "asc", "desc", "old", "new", "sale" or null.
     */
    public interface OnSortApplyListener {
        void onSortApplyBtnClick(String sortValue);
    }

    /**
     * To create new instance of sort and search
     *
     * @return Fragment
     */
    public static Fragment newInstance() {
        // No arguments are set, so every field starts at its declared default.
        return new FragmentSortSearch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_sort, container, false);
        // Must run before any click handler or setup method, since they all dereference the bound
        // views.
        ButterKnife.bind(this, rootView);
        // Only create the model when absent so an existing model survives a new view.
        if (msearchSortModel == null) {
            msearchSortModel = new SearchSortModel();
        }
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Before API 23 the platform calls only this overload, so the listener is wired here; from
        // 23 on both overloads are called, and the guard keeps it to one cast, in the Context
        // overload.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    /**
     * From API 23 the platform calls this overload, which performs the single listener cast.
     */
    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * Casts the context first to Activity and then to the listener; a host that does not implement
     * OnSortApplyListener makes this throw a ClassCastException naming the activity, so the error
     * shows up at attach time.
     */
    protected void onAttachToContext(Context context) {
        Activity activity = (Activity) context;
        try {
            mListener = (OnSortApplyListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the fragment does not keep the old activity after detach.
        mListener = null;
    }

    /**
     * Selects old-to-new: its icon gets the selected drawable and the other four the default, the
     * model keeps only this option's label, and code 3 later maps to "old".
     */
    private void oldNewSetup() {
        oldNew.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_selected));
        newOld.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        msearchSortModel.setOldToNEw(oldNewText.getText().toString());
        msearchSortModel.setHighToLow(null);
        msearchSortModel.setLowToHigh(null);
        msearchSortModel.setNewToOld(null);
        msearchSortModel.setSaleProduct(null);
        filterValue = 3;
    }

    /**
     * Same pattern for new-to-old, code 4, which apply maps to "new".
     */
    private void newOldSetup() {

        newOld.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_selected));
        saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        oldNew.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        msearchSortModel.setNewToOld(newOldText.getText().toString());
        msearchSortModel.setOldToNEw(null);
        msearchSortModel.setHighToLow(null);
        msearchSortModel.setLowToHigh(null);
        msearchSortModel.setSaleProduct(null);
        filterValue = 4;
    }

    /**
     * Same pattern for the sale option, code 5, which apply maps to "sale".
     */
    private void onSaleProductSetup() {
        saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_selected));
        newOld.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        oldNew.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        msearchSortModel.setSaleProduct(saleProductText.getText().toString());
        msearchSortModel.setNewToOld(null);
        msearchSortModel.setOldToNEw(null);
        msearchSortModel.setHighToLow(null);
        msearchSortModel.setLowToHigh(null);
        filterValue = 5;

    }

    /**
     * Same pattern for low-to-high, code 1, which apply maps to "asc".
     */
    private void lowHighSetup() {
        lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_selected));
        newOld.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        oldNew.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        msearchSortModel.setLowToHigh(lowHighText.getText().toString());
        msearchSortModel.setOldToNEw(null);
        msearchSortModel.setNewToOld(null);
        msearchSortModel.setHighToLow(null);
        msearchSortModel.setSaleProduct(null);
        filterValue = 1;
    }

    /**
     * Same pattern for high-to-low, code 2, which apply maps to "desc".
     */
    private void highLowSetup() {
        highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_selected));
        newOld.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        oldNew.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        msearchSortModel.setHighToLow(highLowText.getText().toString());
        msearchSortModel.setLowToHigh(null);
        msearchSortModel.setSaleProduct(null);
        msearchSortModel.setOldToNEw(null);
        msearchSortModel.setNewToOld(null);
        filterValue = 2;
    }

    @OnClick(R.id.cancel_button)
    void onCancelButtonClick() {
        // Hides rather than removes the fragment, so its view, model and filterValue are kept for
        // the next time it is shown.
        getActivity().getFragmentManager().beginTransaction().hide(this).commit();
    }

    @OnClick(R.id.apply_button)
    void onApplyButtonClick() {
        // Example: after tapping the high-to-low row once, filterValue is 2, so sortParam becomes
        // "desc"; tapping that row again resets it to 0, and apply then sends null.
        if (filterValue == 1) {
            sortParam = "asc";
        } else if (filterValue == 2) {
            sortParam = "desc";
        } else if (filterValue == 3) {
            sortParam = "old";
        } else if (filterValue == 4) {
            sortParam = "new";
        } else if (filterValue == 5) {
            sortParam = "sale";
        } else if (filterValue == 0) {
            sortParam = null;
        }
        mListener.onSortApplyBtnClick(sortParam);
    }

    /**
     * Toggles old-to-new by comparing ConstantState objects, because drawables loaded from the
     * same resource share one; equal to the default's state means unselected, so select, otherwise
     * clear.
     */
    @OnClick(R.id.old_new_container)
    void onOldToNewSelected() {
        // Before Lollipop the reference drawable comes from Resources, later from the view's
        // Context; both branches make the same decision.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (oldNew.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                oldNewSetup();
            } else {
                // Clearing only touches this option, since at most one option is selected at a
                // time.
                oldNew.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setOldToNEw(null);
                filterValue = 0;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (oldNew.getDrawable().getConstantState().equals(oldNew.getContext().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                oldNewSetup();
            } else {
                oldNew.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setOldToNEw(null);
                filterValue = 0;
            }

        }
    }

    @OnClick(R.id.new_old_container)
    void onNewToOldSelected() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (newOld.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                newOldSetup();
            } else {
                newOld.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setNewToOld(null);
                filterValue = 0;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            if (newOld.getDrawable().getConstantState().equals(newOld.getContext().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                newOldSetup();
            } else {
                newOld.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setNewToOld(null);
                filterValue = 0;
            }
        }

    }

    @OnClick(R.id.low_high_container)
    void onLowToHighSelected() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (lowHigh.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                lowHighSetup();
            } else {
                lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setLowToHigh(null);
                filterValue = 0;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            if (lowHigh.getDrawable().getConstantState().equals(lowHigh.getContext().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                lowHighSetup();
            } else {
                lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setLowToHigh(null);
                filterValue = 0;
            }
        }


    }

    @OnClick(R.id.high_low_container)
    void onHighToLowSelected() {

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (highLow.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                highLowSetup();
            } else {
                highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setHighToLow(null);
                filterValue = 0;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (highLow.getDrawable().getConstantState().equals(highLow.getContext().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                highLowSetup();
            } else {
                highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setHighToLow(null);
                filterValue = 0;
            }
        }

    }

    /**
     * The sale option reacts to clicks on the sort_bottom view rather than on its icon.
     */
    @OnClick(R.id.sort_bottom)
    void onSaleProductSelected() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (saleProduct.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                onSaleProductSetup();
            } else {
                saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setSaleProduct(null);
                filterValue = 0;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (saleProduct.getDrawable().getConstantState().equals(saleProduct.getContext().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                onSaleProductSetup();
            } else {
                saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setSaleProduct(null);
                filterValue = 0;
            }
        }

    }
}
