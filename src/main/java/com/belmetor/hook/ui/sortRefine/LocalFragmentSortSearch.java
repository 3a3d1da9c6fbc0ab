/*
 * A bottom sort panel offering three mutually exclusive options: low-to-high, high-to-low and
 * sale. Tapping an option's row toggles it. Its setup method marks that image selected and the
 * other two default, stores the option's label in SearchSortModel while nulling the other fields,
 * and records a numeric code in filterValue. The apply button turns that code into a sort string,
 * hands it to the host activity's OnSortApplyListener and hides the fragment. The listener is
 * captured on attach and cleared on detach. The bound views exist only after onCreateView, so
 * every click handler depends on the view having been created.
 */
package com.belmetor.hook.ui.sortRefine;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.views.CustomTextView;

public class LocalFragmentSortSearch extends BaseFragment {

    public static final String TAG = LocalFragmentSortSearch.class.getName();
    @BindView(R.id.low_high)
    ImageView lowHigh;
    @BindView(R.id.high_low)
    ImageView highLow;
    @BindView(R.id.sale_product)
    ImageView saleProduct;
    @BindView(R.id.low_high_text)
    CustomTextView lowHighText;
    @BindView(R.id.high_low_text)
    CustomTextView highLowText;
    @BindView(R.id.sale_product_text)
    CustomTextView saleProductText;
    /**
     * Root view inflated in onCreateView. Because the field is named View, the bare name View in
     * an expression means this field, while in a type position such as a return type it still
     * means android.view.View.
     */
    private View View;
    private OnSortApplyListener mListener;
    /**
     * Starts empty and is overwritten on every apply press.
     */
    private String sortParam = "";
    /**
     * Sort code chosen by the click handlers: 0 means nothing selected, 1 low-to-high, 2
     * high-to-low, 5 sale. onApplyButtonClick maps each code to the string it sends.
     */
    private int filterValue=0;
    /**
     * Created once per fragment instance in onCreateView. At most one of its option fields is
     * non-null after a setup method runs.
     */
    private SearchSortModel msearchSortModel;

    public LocalFragmentSortSearch() {
        // Required empty public constructor
    }

    /**
     * Selects high-to-low exclusively: its image becomes selected, the other two go back to
     * default, and the model keeps only the high-to-low label.
     */
    private void highLowSetup() {
        highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_selected));
        saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        // The model stores the visible label text. A non-null field marks the active option, so
        // the other four are nulled.
        msearchSortModel.setHighToLow(highLowText.getText().toString());
        msearchSortModel.setLowToHigh(null);
        msearchSortModel.setSaleProduct(null);
        msearchSortModel.setOldToNEw(null);
        msearchSortModel.setNewToOld(null);
        filterValue=2;
    }

    /**
     * Mirror of highLowSetup for low-to-high, setting code 1.
     */
    private void lowHighSetup() {
        lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_selected));
        saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        msearchSortModel.setLowToHigh(lowHighText.getText().toString());
        msearchSortModel.setOldToNEw(null);
        msearchSortModel.setNewToOld(null);
        msearchSortModel.setHighToLow(null);
        msearchSortModel.setSaleProduct(null);
        filterValue=1;
    }

    /**
     * Takes no arguments. All state is created lazily in onCreateView.
     */
    public static Fragment newInstance() {
        Fragment fragment = new LocalFragmentSortSearch();
        return fragment;
    }

    /**
     * Mirror of highLowSetup for the sale option, setting code 5.
     */
    private void onSaleProductSetup() {
        saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_selected));
        highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
        msearchSortModel.setSaleProduct(saleProductText.getText().toString());
        msearchSortModel.setNewToOld(null);
        msearchSortModel.setOldToNEw(null);
        msearchSortModel.setHighToLow(null);
        msearchSortModel.setLowToHigh(null);
        filterValue=5;
    }

    /**
     * Translates filterValue into the listener's sort string. For example, code 2 after selecting
     * high-to-low sends "desc", and code 0 after deselecting everything sends "none".
     */
    @OnClick(R.id.apply_button)
    void onApplyButtonClick() {
        if(filterValue==1) {
            sortParam="asc";
        }
        else if(filterValue==2){
            sortParam="desc";
        }
        else if(filterValue==3){
            sortParam="old";
        }
        else if(filterValue==4){
            sortParam="new";
        }
        else if(filterValue==5){
            sortParam="sale";
        }
        else if(filterValue==0){
            sortParam="none";
        }
        Log.e("sortparam",":"+sortParam.toString());
        // mListener is only non-null between onAttach and onDetach, so this must run while the
        // fragment is attached.
        mListener.onSortApplyBtnClick(sortParam);
        // Hiding rather than removing keeps this instance and its filterValue and image states, so
        // the previous choice is still shown when the panel is shown again.
        getActivity().getFragmentManager().beginTransaction().hide(this).commit();
        Toast.makeText(getActivity(), "Filter applied successfully.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and up the platform calls onAttach(Context), whose super call also reaches
        // this overload. The version check stops onAttachToContext from running twice there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            onAttachToContext(activity);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /*
     * Shared by both onAttach variants; the host activity must implement OnSortApplyListener.
     */
    @SuppressWarnings("deprecation")
    protected void onAttachToContext(Context context) {
        // This cast sits outside the try, so a context that is not an Activity fails here with a
        // plain ClassCastException and no custom message.
        Activity activity = (Activity) context;
        try {
            mListener = (OnSortApplyListener) activity;
        } catch (ClassCastException e) {
            // Rethrows with the host's toString so the failing activity can be identified.
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @OnClick(R.id.cancel_button)
    void onCancelButtonClick() {
        // Closes without notifying the listener. Selections made before cancel remain in
        // filterValue and the model.
        getActivity().getFragmentManager().beginTransaction().hide(this).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View =
                LayoutInflater.from(getActivity()).inflate(R.layout.fragment_local_fragment_sort_search, container, false);
        // Must run before any click can arrive, since the handlers and setup methods use the bound
        // image and text fields.
        ButterKnife.bind(this, View);

        // The null check keeps an existing model when the view is recreated for the same instance.
        if(msearchSortModel==null){
            msearchSortModel = new SearchSortModel();
        }

        return View;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so a detached host is not kept alive by this fragment.
        mListener = null;
    }

    /**
     * Toggles high-to-low. Drawables loaded from the same resource share a ConstantState, so an
     * equal state means the image currently shows the default (unselected) radio. Example: sale is
     * active (code 5); a tap here finds the default image, runs highLowSetup and sets code 2. A
     * second tap finds the selected image, resets it and sets code 0.
     */
    @OnClick(R.id.high_low_container)
    void onHighToLowSelected() {
        // Context.getDrawable(int) exists only from API 21, so older versions load the default
        // drawable through Resources. Both branches perform the same comparison.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (highLow.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                highLowSetup();
            } else {
                highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setHighToLow(null);
                // Only this option was selected, so after resetting it all three images show
                // default and the code returns to 0.
                filterValue=0;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (highLow.getDrawable().getConstantState().equals((highLow.getContext().getDrawable(R.drawable.radio_button_default)).getConstantState())) {
                highLowSetup();
            } else {
                highLow.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setHighToLow(null);
                filterValue=0;
            }
        }
    }

    /**
     * Same toggle as onHighToLowSelected, applied to low-to-high with code 1.
     */
    @OnClick(R.id.low_high_container)
    void onLowToHighSelected() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (lowHigh.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                lowHighSetup();
            } else {
                lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setLowToHigh(null);
                filterValue=0;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (lowHigh.getDrawable().getConstantState().equals((lowHigh.getContext().getDrawable(R.drawable.radio_button_default)).getConstantState())) {
                lowHighSetup();
            } else {
                lowHigh.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setLowToHigh(null);
                filterValue=0;
            }
        }
    }

    /**
     * Same toggle for the sale option. It is bound to the sort_bottom container and uses code 5.
     */
    @OnClick(R.id.sort_bottom)
    void onSaleProductSelected() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (saleProduct.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.radio_button_default).getConstantState())) {
                onSaleProductSetup();
            } else {
                saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setSaleProduct(null);
                filterValue=0;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (saleProduct.getDrawable().getConstantState().equals((saleProduct.getContext().getDrawable(R.drawable.radio_button_default)).getConstantState())) {
                onSaleProductSetup();
            } else {
                saleProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.radio_button_default));
                msearchSortModel.setSaleProduct(null);
                filterValue=0;
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment so the chosen sort order can be passed to the activity.
     */
    public interface OnSortApplyListener {
        void onSortApplyBtnClick(String sortOrder);
    }
}
