/*
 * Shows a search-refine panel and collects the user's filter choices for the hosting activity.
 * onCreateView registers for EventBus events and asks the injected presenter for refine data. The
 * EventSearchRefine reply goes through setLayoutData, which fills three toggle grids (categories,
 * websites, brands), a colour row, a price slider and gender toggles. Taps add or remove IDs in
 * selection lists that are also handed to every grid adapter, and EventViewAll or
 * EventViewAllReset events swap in a whole new list before the grids are rebuilt. Apply hands the
 * lists and price bounds to the RefineListener activity; cancel clears the grid selections and
 * hides the fragment.
 */
package com.belmetor.hook.ui.sortRefine;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.searchRefine.Brand;
import com.belmetor.hook.data.model.searchRefine.Category;
import com.belmetor.hook.data.model.searchRefine.Color;
import com.belmetor.hook.data.model.searchRefine.Identity;
import com.belmetor.hook.data.model.searchRefine.Result;
import com.belmetor.hook.data.model.searchRefine.Size;
import com.belmetor.hook.data.model.searchRefine.Website;
import com.belmetor.hook.events.EventSearchRefine;
import com.belmetor.hook.events.EventViewAll;
import com.belmetor.hook.events.EventViewAllReset;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.customviews.ProductColorView;
import com.belmetor.hook.views.CustomTextView;
import com.belmetor.hook.views.ExpandableHeightGridView;
import com.belmetor.hook.views.RangeSeekBar;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.SearchRefineView;

public class FragmentSearchRefine extends BaseFragment implements SearchRefineView {

    public static final String TAG = FragmentSearchRefine.class.getName();
    @BindView(R.id.gender_container)
    LinearLayout gender_container;

    /**
     * Root of the inflated layout; gridViewSetup looks its grid views up from here, so it can only
     * run after onCreateView.
     */
    private View mRootView;
    /**
     * Refine data from the latest result, sorted in place by name in setLayoutData. These lists
     * stay null until a successful result arrives, and grid click positions index straight into
     * them.
     */
    private List<Website> websites;
    private List<Brand> brand;
    private List<Category> categories;
    private List<Identity> identities;
    @BindView(R.id.color_layout)
    LinearLayout mColorLayout;
    @BindView(R.id.prize_slider)
    RangeSeekBar prizeSlider;
    @BindView(R.id.min_prize)
    CustomTextView minPrize;
    @BindView(R.id.max_prize)
    CustomTextView maxPrize;
    @BindView(R.id.cancelAndApplyLayout)
    RelativeLayout cancelAndApplyLayout;

    @BindView(R.id.refineContainer)
    RelativeLayout refineContainer;
    @BindView(R.id.gif_progress)
    RelativeLayout mRelativeLayoutProgress;

    /**
     * The hosting activity, captured in onCreateView and used for adapters and colour lookups.
     */
    private Context mContext;

    @BindView(R.id.all_icon)
    ImageView allIcon;
    @BindView(R.id.all_text)
    CustomTextView allText;

    @BindView(R.id.men_icon)
    FontIconView maleIcon;
    @BindView(R.id.men_text)
    CustomTextView maleText;
    @BindView(R.id.women_icon)
    FontIconView femaleIcon;
    @BindView(R.id.women_text)
    CustomTextView femaleText;

    /**
     * Hidden together with gender_container when the fragment is opened from a category.
     */
    @BindView(R.id.gender_text)
    CustomTextView genderText;

    /**
     * Returns a fragment with no arguments. onCreateView reads the 'isFromCategory' and 'gender'
     * arguments, so the caller must set them before the fragment is shown.
     */
    public static Fragment newInstance() {
        return new FragmentSearchRefine();
    }

    /**
     * Holds the slider's last min and max so the change listener can write them back onto the
     * slider.
     */
    private SearchRefineModel mSearchRefineModel = new SearchRefineModel();
    /**
     * Injected in onCreateView, before getRefineData is called on it.
     */
    @Inject
    SearchRefinePresenter mSearchPresenter;
    /**
     * These hold IDs, since the click helpers add getId(). Each SearchRefineAdapter is given these
     * list objects themselves, which is why the view-all handlers, after swapping in new lists,
     * rebuild the grids.
     */
    private ArrayList<String> mSelectedBrandItems = new ArrayList<>();
    private List<String> mSelectedBrandIds = new ArrayList<>();
    private ArrayList<String> mSelectedCategoryItems = new ArrayList<>();
    private List<String> mSelectedCategoryIDs = new ArrayList<>();
    private ArrayList<String> mSelectedWebsiteItems = new ArrayList<>();
    private List<String> mSelectedWebsiteIDs = new ArrayList<>();
    /**
     * Selected colour IDs, seeded from preferred colours in initSetUp and toggled by colour taps.
     */
    private List<String> color = new ArrayList<>();
    private List<String> sizeTag = new ArrayList<>();
    /**
     * Price bounds as decimal strings, first set by setUpPrizeRangeSeekbar and then by slider
     * moves. Apply parses maxPrice with Integer.valueOf, so a refine result must have been handled
     * first.
     */
    private String maxPrice;
    private String minPrice;
    /**
     * Selected identity IDs, plus the literal "all" while the all toggle is on.
     */
    private List<String> mSelectedIdentities = new ArrayList<>();

    /**
     * Set from the hosting activity in onAttachToContext and cleared in onDetach.
     */
    private RefineListener mListener;
    /**
     * Read from preferences under "category id"; an empty value is replaced by "new".
     */
    private String categoryId;
    private PreferencesHelper preferencesHelper = null;
    /**
     * Real maximum price from the refine result; Apply sends it in place of the slider's capped
     * "5000".
     */
    public int refinemaxamount;
    /**
     * Gender values sent to getRefineData on the category path: the default pair set for an empty
     * category ID, or the single value from the 'gender' argument.
     */
    String[] gender;
    String genderSpecification;

    /**
     * Callbacks the host activity must implement; onAttachToContext enforces this with a cast.
     */
    public interface RefineListener {
        /**
         * Receives the selections when Apply is tapped. The lists passed are this fragment's live
         * selection lists.
         */
        void onRefineApplyBtnClick(List<String> brand, List<String> category, List<String> websites, List<String> color,
                                   List<String> size, String minPrice, String maxPrice, List<String> sizeTag, List<String> identity);

        /**
         * Called from the cancel button just before the fragment hides itself.
         */
        void fragmentRemoved();

        /**
         * Called whenever a refine result reaches onEvent(EventSearchRefine), whether it succeeded
         * or failed.
         */
        void hideProgressBar();

    }


    public FragmentSearchRefine() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife must bind before any bound view is touched below, and injection must come
        // before the presenter is used.
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_refine, container, false);
        ButterKnife.bind(this, mRootView);
        getmFragmentComponent().inject(this);
        mContext = getActivity();

        // Registration has to happen before the data request so the EventSearchRefine reply is
        // caught. The check avoids registering twice when the view is recreated, because
        // unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        preferencesHelper = new PreferencesHelper(getActivity());
        categoryId = preferencesHelper.getString("category id", "");
        // With no stored category, the request falls back to the "new" ID and both genders. With a
        // stored one, gender keeps whatever value it already had.
        if (categoryId.equals(null) || categoryId.equals("")) {
            categoryId = "new";
            gender = new String[]{"man", "woman"};
        }

        // Drops identities left from an earlier view so setIdentitySelected does not add
        // duplicates when data loads again.
        if (mSelectedIdentities.size() > 0) {
            mSelectedIdentities.clear();
        }

        Bundle bundle = getArguments();
        // A missing 'isFromCategory' key reads as false.
        Boolean isFromCategory = bundle.getBoolean("isFromCategory");
        genderSpecification = bundle.getString("gender");

        // A non-empty 'gender' argument replaces the gender array with that one value, e.g.
        // "woman" gives {"woman"}.
        if (!genderSpecification.isEmpty() || !TextUtils.isEmpty(genderSpecification)) {
            gender = new String[]{genderSpecification};
        }

        // Outside a category, the request sends an empty ID and a null gender, and the gender
        // toggles stay visible. From a category, the toggles are hidden and the stored ID and
        // gender array are sent.
        if (!isFromCategory) {
            mSearchPresenter.getRefineData("", null);
        } else {
            genderText.setVisibility(View.GONE);
            gender_container.setVisibility(View.GONE);
            mSearchPresenter.getRefineData(categoryId, gender); //if is from category
        }

        return mRootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 only this overload is called by the framework. From API 23 on,
        // onAttach(Context) runs and its super call reaches this method too, so the version check
        // keeps onAttachToContext from running twice.
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /*
     * Shared by both onAttach overloads; the hosting activity must implement RefineListener.
     */
    protected void onAttachToContext(Context context) {
        // Throws ClassCastException at attach time when the host does not implement
        // RefineListener, rather than at the first callback.
        Activity activity = (Activity) context;
        try {
            mListener = (RefineListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity once detached.
        mListener = null;
    }

    /**
     * Builds the three grids with fresh adapters over the current data and selection lists, and
     * wires their tap handlers. It is rerun whenever a selection list object is replaced, so the
     * grids reflect the new selection. brand, categories and websites must already be set.
     */
    private void gridViewSetup(final List<Brand> brand, final List<Category> categories, final List<Website> websites) {

        final ExpandableHeightGridView gridview_category = (ExpandableHeightGridView) mRootView.findViewById(R.id.categories_items);
        gridview_category.setAdapter(new SearchRefineAdapter(mContext, "categories", brand, categories, websites,
                mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems));
        // The category grid grows to full height only with more than three cells; the website and
        // brand grids are always expanded.
        if (gridview_category.getAdapter().getCount() > 3) {
            gridview_category.setExpanded(true);
        }
        gridview_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // A tapped cell with no background is treated as the view-all entry. The grid is
                // rebuilt from the current selection and ActivityViewAll is opened with the whole
                // list, instead of one item being toggled.
                if (v.getBackground() == null) { //irrespective of version get list when null is there
                    gridview_category.setAdapter(new SearchRefineAdapter(mContext, "categories", brand, categories, websites,
                            mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems));
                    // Parallel lists by index: names, one "false" flag per entry, and IDs, so
                    // index k of each describes categories.get(k).
                    ArrayList<String> mCategoryItems = new ArrayList<>();
                    ArrayList<String> mCategoryboolItems = new ArrayList<>();
                    ArrayList<String> mCategoryIDs = new ArrayList<>();
                    for (int i = 0; i < categories.size(); i++) {
                        mCategoryItems.add(categories.get(i).getName());
                        mCategoryboolItems.add("false");
                        mCategoryIDs.add(categories.get(i).getId());
                    }
                    Intent mWebsiteViewAllIntent = new Intent(getActivity(), ActivityViewAll.class);
                    mWebsiteViewAllIntent.putExtra("_parce_title_viewall", "CATEGORIES");
                    // The current category selection (IDs) is sent so the view-all screen can
                    // start from it.
                    mWebsiteViewAllIntent.putStringArrayListExtra("Category Item", mSelectedCategoryItems);
                    mWebsiteViewAllIntent.putStringArrayListExtra("_viewall_items", mCategoryItems);
                    mWebsiteViewAllIntent.putStringArrayListExtra("Category item id", mCategoryIDs);
                    mWebsiteViewAllIntent.putStringArrayListExtra("_selected_category_items", mCategoryboolItems);
                    getActivity().startActivity(mWebsiteViewAllIntent);
                } else {
                    // Pre-Lollipop code uses the older Resources.getDrawable and later versions
                    // use Context.getDrawable; both branches then perform the same toggle.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        // Drawables are compared by constant state because each load yields a new
                        // Drawable object. A thin border means unselected, so the tap selects the
                        // cell; any other background means selected, so the tap reverts it.
                        // Example: position 2 with a thin border gains a thick border and
                        // categories.get(2)'s ID is added, and a second tap removes that ID again.
                        if (v.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            categoryGridViewClickSetUp(v, categories, position);
                        } else {
                            v.setBackgroundResource(R.drawable.black_border_thin);
                            ((TextView) v.findViewById(R.id.item_text)).setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            // List.remove(Object) drops the first matching ID. position indexes
                            // the sorted categories list, the same list the adapter was given.
                            mSelectedCategoryItems.remove(categories.get(position).getId());
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (v.getBackground().getConstantState().equals(v.getContext().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            categoryGridViewClickSetUp(v, categories, position);
                        } else {
                            v.setBackgroundResource(R.drawable.black_border_thin);
                            ((TextView) v.findViewById(R.id.item_text)).setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            mSelectedCategoryItems.remove(categories.get(position).getId());
                        }
                    }

                }
            }
        });

        final ExpandableHeightGridView gridview_website = (ExpandableHeightGridView) mRootView.findViewById(R.id.website_items);
        gridview_website.setAdapter(new SearchRefineAdapter(mContext, "websites", brand, categories, websites,
                mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems));
        gridview_website.setExpanded(true);
        gridview_website.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Same view-all path as for categories, titled "HOSTS", sending website names,
                // flags, IDs and the current website selection.
                if (v.getBackground() == null) { //irrespective of version get list when null is there
                    Log.e("----", "1");
                    gridview_website.setAdapter(new SearchRefineAdapter(mContext, "websites", brand, categories, websites,
                            mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems));
                    ArrayList<String> mWebsiteItems = new ArrayList<>();
                    ArrayList<String> mWebsiteboolItems = new ArrayList<>();
                    ArrayList<String> mWebsiteIDs = new ArrayList<>();
                    for (int i = 0; i < websites.size(); i++) {
                        mWebsiteItems.add(websites.get(i).getName());
                        mWebsiteboolItems.add("false");
                        mWebsiteIDs.add(websites.get(i).getId());
                    }
                    Log.e("----", "2" + mWebsiteItems.size() + ":" + mWebsiteboolItems.size() + ":" + mSelectedWebsiteItems.size());
                    Intent mWebsiteViewAllIntent = new Intent(getActivity(), ActivityViewAll.class);
                    mWebsiteViewAllIntent.putExtra("_parce_title_viewall", "HOSTS");
                    mWebsiteViewAllIntent.putStringArrayListExtra("_viewall_items", mWebsiteItems);
                    mWebsiteViewAllIntent.putStringArrayListExtra("_selected_website_items", mWebsiteboolItems);
                    mWebsiteViewAllIntent.putStringArrayListExtra("Website Item", mSelectedWebsiteItems);
                    mWebsiteViewAllIntent.putStringArrayListExtra("Website item id", mWebsiteIDs);
                    getActivity().startActivity(mWebsiteViewAllIntent);
                } else {
                    // Same thin-versus-other toggle as the category grid, applied to website IDs.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (v.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            websiteGridViewClickSetUp(v, websites, position);
                        } else {
                            v.setBackgroundResource(R.drawable.black_border_thin);
                            ((TextView) v.findViewById(R.id.item_text)).setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            mSelectedWebsiteItems.remove(websites.get(position).getId());
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (v.getBackground().getConstantState().equals(v.getContext().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            websiteGridViewClickSetUp(v, websites, position);
                        } else {
                            v.setBackgroundResource(R.drawable.black_border_thin);
                            ((TextView) v.findViewById(R.id.item_text)).setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            mSelectedWebsiteItems.remove(websites.get(position).getId());
                        }
                    }

                }

            }
        });

        final ExpandableHeightGridView gridview_brand = (ExpandableHeightGridView) mRootView.findViewById(R.id.brand_items);
        gridview_brand.setAdapter(new SearchRefineAdapter(mContext, "brand", brand, categories, websites
                , mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems));
        gridview_brand.setExpanded(true);
        gridview_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // View-all path for brands. Unlike the other two, it sends names, flags and the
                // current selection but no ID list.
                if (v.getBackground() == null) { //irrespective of version get list when null is there
                    gridview_brand.setAdapter(new SearchRefineAdapter(mContext, "brand", brand, categories, websites, mSelectedBrandItems,
                            mSelectedCategoryItems, mSelectedWebsiteItems));
                    ArrayList<String> mBrandItems = new ArrayList<>();
                    ArrayList<String> mBrandboolItems = new ArrayList<>();

                    for (int i = 0; i < brand.size(); i++) {
                        mBrandItems.add(brand.get(i).getName());
                        mBrandboolItems.add("false");
                    }
                    Intent mWebsiteViewAllIntent = new Intent(getActivity(), ActivityViewAll.class);
                    mWebsiteViewAllIntent.putExtra("_parce_title_viewall", "BRAND");
                    mWebsiteViewAllIntent.putStringArrayListExtra("_viewall_items", mBrandItems);
                    mWebsiteViewAllIntent.putStringArrayListExtra("_selected_brand_items", mBrandboolItems);
                    mWebsiteViewAllIntent.putStringArrayListExtra("Brand Item", mSelectedBrandItems);
                    getActivity().startActivity(mWebsiteViewAllIntent);
                } else {
                    // Same toggle rule as the other grids, applied to brand IDs.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (v.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            gridViewClickSetUp(v, brand, position);
                        } else {
                            v.setBackgroundResource(R.drawable.black_border_thin);
                            ((TextView) v.findViewById(R.id.item_text)).setTextColor(getActivity().getResources().getColor(R.color.defaultcolor));
                            mSelectedBrandItems.remove(brand.get(position).getId());
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (v.getBackground().getConstantState().equals(v.getContext().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            gridViewClickSetUp(v, brand, position);
                        } else {
                            v.setBackgroundResource(R.drawable.black_border_thin);
                            ((TextView) v.findViewById(R.id.item_text)).setTextColor(getActivity().getResources().getColor(R.color.defaultcolor));
                            mSelectedBrandItems.remove(brand.get(position).getId());
                        }
                    }

                }

            }
        });
    }

    /**
     * Marks a cell selected with a thick border and the selected text colour, and appends the
     * item's ID. Callers reach this only for cells that currently show the thin border.
     */
    private void websiteGridViewClickSetUp(View v, List<Website> websites, int position) {
        v.setBackgroundResource(R.drawable.black_border_thick);
        ((TextView) v.findViewById(R.id.item_text)).setTextColor(mContext.getResources().getColor(R.color.product_text_color));
        mSelectedWebsiteItems.add(websites.get(position).getId());
    }

    /**
     * Brand counterpart of websiteGridViewClickSetUp; it reads the colour through getActivity()
     * rather than mContext.
     */
    private void gridViewClickSetUp(View v, List<Brand> brand, int position) {
        v.setBackgroundResource(R.drawable.black_border_thick);
        ((TextView) v.findViewById(R.id.item_text)).setTextColor(getActivity().getResources().getColor(R.color.product_text_color));
        mSelectedBrandItems.add(brand.get(position).getId());
    }


    /**
     * Category counterpart of websiteGridViewClickSetUp.
     */
    private void categoryGridViewClickSetUp(View v, List<Category> categories, int position) {
        v.setBackgroundResource(R.drawable.black_border_thick);
        ((TextView) v.findViewById(R.id.item_text)).setTextColor(mContext.getResources().getColor(R.color.product_text_color));
        mSelectedCategoryItems.add(categories.get(position).getId());
    }


    /**
     * A maxPrice of 5000 or more means the slider sits at its open-ended top, so the real maximum
     * is sent instead. Example: with refinemaxamount 12000 and the slider at its top, "5000" is
     * sent as "12000", while a slider max of 3000 is sent as "3000". minPrice is sent exactly as
     * the slider left it.
     */
    @OnClick(R.id.applyBtn)
    void onApplyButtonClick() {
        Log.e("maxPrice before compare", "maxPrice" + maxPrice + " refinemaxamount" + refinemaxamount);
        if (Integer.valueOf(maxPrice) >= 5000) {
            maxPrice = String.valueOf(refinemaxamount);
        }
        Log.e("maxPrice after", "maxPrice" + maxPrice + " refinemaxamount" + refinemaxamount + "mSelectedBrandItems" + mSelectedBrandItems);
        mListener.onRefineApplyBtnClick(mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems,
                color, sizeTag, minPrice, maxPrice, sizeTag, mSelectedIdentities);
    }

    /**
     * Adds one ProductColorView per colour to mColorLayout and wires its toggle. Click handling
     * matches the tapped view's tag against child indexes, so mColorLayout must hold exactly these
     * views, in colour order, starting at index 0.
     */
    private void initSetUp(final List<Size> sizes, final List<Color> colors) {
        // A single LayoutParams object is shared by every colour view, and its margins are set to
        // the same values on each pass.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._36sdp), (int) getResources().getDimension(R.dimen._36sdp));
        for (int i = 0; i < colors.size(); i++) {
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen._7sdp),
                    (int) getResources().getDimension(R.dimen._12sdp), 0);
            ProductColorView productColorView = new ProductColorView(getActivity());
            productColorView.setLayout(colors.get(i).getValue());

            // Preferred colours start out highlighted, and their IDs start out in the list.
            if (colors.get(i).getIsPrefered()) {
                productColorView.getmItemColorLayout().setBackgroundResource(R.drawable.color_view_background);
                color.add(colors.get(i).getId());
            } else {
                // Resource 0 removes the background, and the click handler reads a missing
                // background as unselected.
                productColorView.getmItemColorLayout().setBackgroundResource(0);
            }


            // The colour's index is the tag. Integer.hashCode returns the value itself, so the
            // click loop's hashCode comparison picks out the child at that index.
            productColorView.getmItemColorLayout().setTag(i);
            productColorView.getmItemColorLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This i shadows the outer loop index and walks the children. A present
                    // background means selected, so the tap clears it and drops the colour's ID;
                    // no background means unselected, so the tap highlights it and adds the ID.
                    // Example: tapping tag 3 toggles only child 3 and colors.get(3)'s ID.
                    for (int i = 0; i < mColorLayout.getChildCount(); i++) {
                        ProductColorView mProductColorView = (ProductColorView) mColorLayout.getChildAt(i);
                        if (v.getTag().hashCode() == i) {
                            if (mProductColorView.getmItemColorLayout().getBackground() != null) {
                                mProductColorView.getmItemColorLayout().setBackgroundResource(0);
                                color.remove(colors.get(i).getId());
                            } else {
                                mProductColorView.getmItemColorLayout().setBackgroundResource(R.drawable.color_view_background);
                                color.add(colors.get(i).getId());
                            }
                        }
                    }
                }
            });
            productColorView.setLayoutParams(layoutParams);
            mColorLayout.addView(productColorView);
        }
    }

    /**
     * Clears only the brand, category and website selections; colours, identities and price stay
     * as they were. The grids are rebuilt once data has loaded so the cells show as unselected.
     * The host is then told, and the fragment is hidden rather than removed, so this instance and
     * its state remain.
     */
    @OnClick(R.id.crossBtn)
    void onCancelButtonClick() {
        mSelectedBrandItems.clear();
        mSelectedCategoryItems.clear();
        mSelectedWebsiteItems.clear();
        if (brand != null) {
            gridViewSetup(brand, categories, websites);
        }
        mListener.fragmentRemoved();
        getActivity().getFragmentManager().beginTransaction().hide(this).commit();
    }


    /**
     * EventBus delivers on the posting thread by default and this handler touches views, so the
     * event must be posted on the main thread. The progress view is hidden and the host's progress
     * bar dismissed for both outcomes.
     */
    @Subscribe
    public void onEvent(EventSearchRefine eventLatestSearch) { // User defined class Event
        mRelativeLayoutProgress.setVisibility(View.GONE);
        refineContainer.setVisibility(View.VISIBLE);
        mListener.hideProgressBar();
        if (eventLatestSearch.isError()) {
            Toast.makeText(getActivity(), eventLatestSearch.getErrorModel().getMessage(), Toast.LENGTH_LONG).show();
        } else {
            // Apply and cancel become visible only once data has loaded.
            cancelAndApplyLayout.setVisibility(View.VISIBLE);
            setLayoutData(eventLatestSearch.response.getResult());
        }
    }

    /**
     * The tag picks which list to replace: "HOSTS" for websites, "CATEGORIES" for categories, and
     * any other tag for brands. The old list is emptied, then the field points at the event's
     * list, which must be an ArrayList for the cast to hold.
     */
    @Subscribe
    public void onEvent(EventViewAll eventViewAll) { // User defined class Event
        if (eventViewAll.getTag().equals("HOSTS")) {
            mSelectedWebsiteItems.clear();
            mSelectedWebsiteItems = (ArrayList<String>) eventViewAll.getItems();
        } else if (eventViewAll.getTag().equals("CATEGORIES")) {
            mSelectedCategoryItems.clear();
            mSelectedCategoryItems = (ArrayList<String>) eventViewAll.getItems();
        } else {
            mSelectedBrandItems.clear();
            mSelectedBrandItems = (ArrayList<String>) eventViewAll.getItems();
        }
        // Existing adapters still hold the old list objects, so the grids are rebuilt to pick up
        // the new ones.
        gridViewSetup(brand, categories, websites);
        Log.e("AfterEventViewAll", ":" + mSelectedBrandItems.size());
    }

    /**
     * Applies the same replacement rules as onEvent(EventViewAll), for reset events.
     */
    @Subscribe
    public void onEvent(EventViewAllReset eventViewAll) { // User defined class Event
        if (eventViewAll.getTag().equals("HOSTS")) {
            mSelectedWebsiteItems.clear();
            mSelectedWebsiteItems = (ArrayList<String>) eventViewAll.getItems();
        } else if (eventViewAll.getTag().equals("CATEGORIES")) {
            mSelectedCategoryItems.clear();
            mSelectedCategoryItems = (ArrayList<String>) eventViewAll.getItems();
        } else {
            mSelectedBrandItems.clear();
            mSelectedBrandItems = (ArrayList<String>) eventViewAll.getItems();
        }
        gridViewSetup(brand, categories, websites);
    }

    /**
     * Fills every section from one refine result. The three lists are sorted before gridViewSetup
     * because grid positions index them directly, and identities is assigned before
     * setIdentitySelected reads that field.
     */
    private void setLayoutData(Result result) {
        refinemaxamount = result.getPrice().getMaximum();
        // The slider always spans from the result's minimum up to a fixed 5000; the true maximum
        // is kept in refinemaxamount.
        setUpPrizeRangeSeekbar(5000, result.getPrice().getMinimum());
        brand = result.getBrand();
        // Sorts in place by name, ignoring case, so names "b", "A", "C" become "A", "b", "C".
        Collections.sort(brand, new Comparator<Brand>() {
            @Override
            public int compare(Brand s1, Brand s2) {
                return s1.getName().compareToIgnoreCase(s2.getName());
            }
        });
        List<Size> sizes = result.getSizes();
        categories = result.getCategories();

        Collections.sort(categories, new Comparator<Category>() {
            @Override
            public int compare(Category s1, Category s2) {
                return s1.getName().compareToIgnoreCase(s2.getName());
            }
        });

        websites = result.getWebsites();
        Collections.sort(websites, new Comparator<Website>() {
            @Override
            public int compare(Website s1, Website s2) {
                return s1.getName().compareToIgnoreCase(s2.getName());
            }
        });

        identities = result.getIdentities();


        List<Color> colors = result.getColors();
        gridViewSetup(brand, categories, websites);
        setIdentitySelected(identities);
        initSetUp(sizes, colors);

    }

    /**
     * Seeds the price strings and labels, then installs a listener that keeps them updated during
     * drags. Example: max 5000 and min 10 show "$ 10" and "$ 5000+" with maxPrice "5000".
     */
    private void setUpPrizeRangeSeekbar(int max, int min) {
        maxPrice = String.valueOf(max);
        minPrice = String.valueOf(min);
        minPrize.setText("$ " + min);
        maxPrize.setText("$ " + max + "+");
        prizeSlider.setRangeValues(min, max);
        prizeSlider.setNotifyWhileDragging(true);
        prizeSlider.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {

            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar rangeSeekbarprize,
                                                    Object minValue, Object maxValue) {
                System.out.println("SEEK" + minValue);
                // The values are kept in mSearchRefineModel and written back onto the slider at
                // the end of each change.
                mSearchRefineModel.setMinPrize(((Integer) minValue).intValue());
                mSearchRefineModel.setMaxPrize(((Integer) maxValue).intValue());

                minPrize.setText("$ " + ((Integer) minValue));
                // Example: dragging the max to 4850 shows "$ 5000+" and stores "5000", while 4800
                // shows "$ 4800" and stores "4800".
                minPrice = minValue.toString();
                maxPrice = maxValue.toString();
                // Values above 4800 are labelled "5000+", and maxPrice is stored as "5000" so
                // that Apply treats them as the open-ended top value.
                if (Integer.valueOf(maxValue.toString()) > 4800) {
                    maxPrize.setText("$ " + "5000" + "+");
                    maxPrice = "5000";
                } else
                    maxPrize.setText("$ " + ((Integer) maxValue));
                prizeSlider.setSelectedMinValue(mSearchRefineModel.getMinPrize());
                prizeSlider.setSelectedMaxValue(mSearchRefineModel.getMaxPrize());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Selection state is read from the text colour, where the default colour means off. Example:
     * with [menId] selected, turning all on gives [menId, "all"], which retainAll reduces to
     * ["all"]; turning it off again leaves an empty list.
     */
    @OnClick(R.id.all_text)
    void onallSelected() {
        if (allText.getCurrentTextColor() == getResources().getColor(R.color.defaultcolor)) {
            allIcon.setImageResource(R.drawable.all_border_thick);
            allText.setTextColor(getResources().getColor(R.color.product_text_color));
            mSelectedIdentities.add("all");
        } else {
            allIcon.setImageResource(R.drawable.all_border_thin);
            allText.setTextColor(getResources().getColor(R.color.defaultcolor));
            mSelectedIdentities.remove("all");
        }
        // In both branches, retainAll drops any men or women IDs. The men and women glyphs and
        // text colours are reset to match, but their icon backgrounds are left unchanged.
        mSelectedIdentities.retainAll(Collections.singletonList("all"));
        maleIcon.setText(R.string.icon_men);
        maleText.setTextColor(getResources().getColor(R.color.defaultcolor));
        femaleIcon.setText(R.string.icon_women);
        femaleText.setTextColor(getResources().getColor(R.color.defaultcolor));
    }

    /**
     * Women are taken as identities.get(0), so the result's identity list must be non-empty and
     * must put the women entry first. The "all" selection is not cleared here.
     */
    @OnClick(R.id.women_text)
    void onfemaleSelected() {
        if (femaleText.getCurrentTextColor() == getResources().getColor(R.color.defaultcolor)) {
            femaleIcon.setText(R.string.icon_women_selected);
            femaleIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.black_border_thick));
            femaleText.setTextColor(getResources().getColor(R.color.product_text_color));
            mSelectedIdentities.add(identities.get(0).getId());
        } else {
            femaleIcon.setText(R.string.icon_women);
            femaleIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.black_border_thin));
            femaleText.setTextColor(getResources().getColor(R.color.defaultcolor));
            mSelectedIdentities.remove(identities.get(0).getId());
        }
    }

    /**
     * Men are taken as identities.get(1), so the identity list needs at least two entries, with
     * men second.
     */
    @OnClick(R.id.men_text)
    void onmaleSelected() {
        if (maleText.getCurrentTextColor() == getResources().getColor(R.color.defaultcolor)) {
            maleIcon.setText(R.string.icon_men_selected);
            maleIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.black_border_thick));
            maleText.setTextColor(getResources().getColor(R.color.product_text_color));
            mSelectedIdentities.add(identities.get(1).getId());
        } else {
            maleIcon.setText(R.string.icon_men);
            maleIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.black_border_thin));
            maleText.setTextColor(getResources().getColor(R.color.defaultcolor));
            mSelectedIdentities.remove(identities.get(1).getId());
        }

    }

    /**
     * Marks the identities the result flags as preferred, using the same text colours that the
     * toggle handlers later read back as state. In the "all" case only the text colour changes,
     * not the icon.
     */
    private void setIdentitySelected(List<Identity> identities) {

        // Preferred identities are matched by the display names "Men" and "Women"; any other
        // preferred name highlights the "all" text. Each preferred entry is also added to
        // mSelectedIdentities.
        for (int i = 0; i < this.identities.size(); i++) {
            if (this.identities.get(i).getIsPrefered()) {
                // Names are matched exactly, so a different case falls through to the "all"
                // branch.
                if (this.identities.get(i).getName().equals("Men")) {
                    maleIcon.setText(R.string.icon_men_selected);
                    maleIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.black_border_thick));
                    maleText.setTextColor(getResources().getColor(R.color.product_text_color));
                    mSelectedIdentities.add(this.identities.get(i).getId());
                } else if (this.identities.get(i).getName().equals("Women")) {
                    femaleIcon.setText(R.string.icon_women_selected);
                    femaleIcon.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.black_border_thick));
                    femaleText.setTextColor(getResources().getColor(R.color.product_text_color));
                    mSelectedIdentities.add(this.identities.get(i).getId());
                } else {
                    allText.setTextColor(getResources().getColor(R.color.product_text_color));
                    mSelectedIdentities.add("all");
                }
            }
        }
    }
}
