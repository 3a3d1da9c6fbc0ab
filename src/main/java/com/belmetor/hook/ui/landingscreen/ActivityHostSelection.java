/*
 * Shows a scrolling grid of host bubbles built from resource arrays, keeps the chosen entries in
 * selectedHost, and sends them, together with the identity list it received, to
 * ActivityPriceRange. onCreate binds the views, loads the titles, names and image ids, attaches a
 * BubbleAdapter that reports taps to onBubbleClick, and then fills the shared bubbleModelList. The
 * search icon opens BrandSelectionDialogFragment on that same list, and the dialog reports back
 * through onBubbleSubmit. Both callbacks end in initializeNextButton, which styles the Next button
 * as active once five or more entries are selected.
 */
package com.belmetor.hook.ui.landingscreen;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.landingscreen.brandselection.BrandSelectionDialogFragment;
import com.belmetor.hook.ui.landingscreen.bubblemodel.BubbleModel;
import com.belmetor.hook.ui.landingscreen.bubbleselection.BubbleAdapter;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.List;

import com.belmetor.hook.ui.landingscreen.bubbleselection.BubbleClickListener;
import com.belmetor.hook.ui.landingscreen.bubbleselection.BubbleSubmitListener;
import unnamed.PreferencesView;

public class ActivityHostSelection extends BaseActivity implements BubbleClickListener, BubbleSubmitListener, PreferencesView {

    /**
     * titles and names are parallel arrays: populateBrandName reads names[i] for each index of
     * titles, so names needs at least as many entries as titles or that loop throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] titles = new String[]{};
    String[] names = new String[]{};
    /**
     * Drawable resource ids read from typed arrays; an entry that is not a resource reference is
     * stored as 0.
     */
    int[] unSelectedHostImages;
    int[] selectedHostImages;
    BubbleAdapter bubbleAdapter;
    @BindView(R.id.nextbutton)
    Button nextButton;
    @BindView(R.id.backgender)
    LinearLayout back;
    @BindView(R.id.skiptext)
    TextView skip;
    @BindView(R.id.itemsselected)
    TextView itemsSelected;
    @BindView(R.id.viewTwo)
    View unselectedDotView;
    @BindView(R.id.searchBrand)
    FontIconView searchBrand;
    @BindView(R.id.brandsBubble)
    RecyclerView brandsBubble;


    /**
     * Not changed on this screen; onCreate replaces it with the "identityValue" extra when
     * present, and it is passed on under the same key.
     */
    ArrayList<String> identityList = new ArrayList<>();

    /**
     * Shared with the adapter and the search dialog; each model's isChecked flag is what the
     * dialog reads and what onBubbleClick updates.
     */
    List<BubbleModel> bubbleModelList = new ArrayList<>();
    private final static String TAG = "ActivityHostSelection";
    /**
     * Created in onCreate, so every click handler and callback here relies on onCreate having run
     * first.
     */
    ArrayList<String> selectedHost;

    /**
     * The threshold is more than four, so a size of 4 keeps the grey inactive style and a size of
     * 5 switches to black with white text; the counter text is always refreshed with the current
     * size.
     */
    private void initializeNextButton() {
        if (selectedHost.size() > 4) {
            nextButton.setBackgroundColor(Color.BLACK);
            nextButton.setTextColor(Color.WHITE);
        } else {
            nextButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_e6e6e6));
            nextButton.setTextColor(ContextCompat.getColor(this, R.color.light_grey));
        }
        itemsSelected.setText(getString(R.string.selected_host, selectedHost.size()));
    }

    /**
     * Every model starts unchecked; the list is filled after the adapter has been created with a
     * reference to it.
     */
    private void populateBrandName() {
        for (int i = 0; i < titles.length; i++) {
            BubbleModel bubbleModel = new BubbleModel(titles[i], false, names[i]);
            bubbleModelList.add(bubbleModel);
        }
    }

    /**
     * Each TypedArray is recycled once its ids have been copied out, since it must not be used
     * after recycle().
     */
    private void setAllHostContent() {
        titles = getResources().getStringArray(R.array.host_titles);
        names = getResources().getStringArray(R.array.host_name);
        TypedArray selected = getResources().obtainTypedArray(R.array.selectedHostImages);
        selectedHostImages = new int[selected.length()];
        for (int i = 0; i < selected.length(); i++) {
            selectedHostImages[i] = selected.getResourceId(i, 0);
        }
        selected.recycle();
        TypedArray unSelected = getResources().obtainTypedArray(R.array.unselectedHostImages);
        unSelectedHostImages = new int[unSelected.length()];
        for (int i = 0; i < unSelected.length(); i++) {
            unSelectedHostImages[i] = unSelected.getResourceId(i, 0);
        }
        unSelected.recycle();
    }

    /**
     * With HORIZONTAL orientation the span count of 3 gives three rows that scroll sideways.
     */
    private void setBrandBubbleLayout() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
        brandsBubble.setLayoutManager(staggeredGridLayoutManager);
        bubbleAdapter = new BubbleAdapter(this, bubbleModelList, unSelectedHostImages, selectedHostImages);
        bubbleAdapter.setListener(this);
        brandsBubble.setAdapter(bubbleAdapter);
    }

    /**
     * setBackground exists from API 16, but this branch uses it only from API 23 (M) and falls
     * back to the deprecated setBackgroundDrawable below that.
     */
    private void setSelectedAndUnselectedCircleView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            unselectedDotView.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_unselected));
        }else{
            unselectedDotView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.dot_unselected));
        }
    }

    /**
     * selectedHost is cleared before the dialog opens, so the selection is rebuilt from the
     * isChecked flags when onBubbleSubmit runs on submit.
     */
    @OnClick(R.id.searchBrand)
    public void callRecyclerView() {
        BrandSelectionDialogFragment brandSelectionDialogFragment = BrandSelectionDialogFragment.newInstance();
        brandSelectionDialogFragment.setBubbleModelList(bubbleModelList);
        selectedHost.clear();
        brandSelectionDialogFragment.setBubbleSubmitListener(ActivityHostSelection.this);
        brandSelectionDialogFragment.show(getSupportFragmentManager(), TAG);
    }


    @OnClick(R.id.backgender)
    public void gotoGender() {
        finish();
    }

    /**
     * The extra keys "interest" and "identityValue" must match the keys that
     * ActivityPriceRange.onCreate reads.
     */
    public void navigateToPriceSelectionPage() {
        Intent i = new Intent(ActivityHostSelection.this, ActivityPriceRange.class);
        i.putExtra("interest", selectedHost);
        i.putExtra("identityValue", identityList);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
    }

    /**
     * Same threshold as initializeNextButton: five or more selections move on, and fewer only show
     * a toast.
     */
    @OnClick(R.id.nextbutton)
    public void nextClicked() {
        if (selectedHost.size() > 4) {
            navigateToPriceSelectionPage();
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.select_atleast_five_brands), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * position indexes bubbleModelList directly; a tap adds the title without a duplicate check,
     * and deselecting removes only its first occurrence.
     */
    @Override
    public void onBubbleClick(boolean selected, int position, String title) {
        bubbleModelList.get(position).isChecked = selected;

        if (selected) {
            selectedHost.add(title);
        } else {
            selectedHost.remove(title);
        }
        initializeNextButton();
    }

    /**
     * Each index is refreshed with the model as payload, and only checked models are added, using
     * getBrandName rather than the title; the contains check keeps a name from being added twice.
     */
    @Override
    public void onBubbleSubmit(List<BubbleModel> bubbleModels) {

        for (int i = 0; i < bubbleModels.size(); i++) {
            bubbleAdapter.notifyItemChanged(i, bubbleModels.get(i));

            if (bubbleModels.get(i).isChecked() == true) {
                if (selectedHost.contains(bubbleModels.get(i).getBrandName())) {
                    //is present in the list, do nothing
                } else {
                    //is not present, add
                    selectedHost.add(bubbleModels.get(i).brandName);
                }
            }
        }
        initializeNextButton();

    }

    /**
     * Injection runs before setContentView, and ButterKnife.bind must come before any helper that
     * touches a bound view; selectedHost is created before the adapter can call back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_bubble_interest);
        ButterKnife.bind(this);

        selectedHost = new ArrayList<>();
        setAllHostContent();

        setBrandBubbleLayout();
        populateBrandName();
        setSelectedAndUnselectedCircleView();

        if (getIntent().hasExtra("identityValue")) {
            identityList = (ArrayList<String>) getIntent().getSerializableExtra("identityValue");
        }
    }

    /**
     * Adds the title and repeats the same five-or-more styling and counter update as
     * initializeNextButton.
     */
    public void selectedBrand(String title) {
        selectedHost.add(title);
        if (selectedHost.size() > 4) {
            nextButton.setBackgroundColor(Color.BLACK);
            nextButton.setTextColor(Color.WHITE);
        } else {
            nextButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_e6e6e6));
            nextButton.setTextColor(ContextCompat.getColor(this, R.color.light_grey));
        }

        itemsSelected.setText(getString(R.string.selected_host, selectedHost.size()));

    }

    public void selectedBrandList(List<String> brands) {
        int count = brands.size();
    }


    /**
     * Skip moves to the next screen whatever the selection count, passing the current lists as
     * they are.
     */
    @OnClick(R.id.skiptext)
    public void skip() {
        navigateToPriceSelectionPage();
    }


}
