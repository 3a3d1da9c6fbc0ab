/*
 * Loads the user's preference data through the injected presenter, shows it as gender toggles,
 * three selectable grids (categories, brands, websites), color swatches and a price slider, and
 * posts the edited choices back. onCreate binds views, injects and attaches the presenter,
 * registers on EventBus and requests the data, which arrives as an EventPreferences event.
 * setLayoutData sorts that result, seeds the selected-id lists through setPreferredItems, and then
 * draws every section. Taps and the ActivityViewAll events (EventViewAll, EventViewAllReset) edit
 * those lists, which are the objects handed to each PreferencesAdapter and later posted. Saving
 * posts the lists and uses mSavePending so that only a successful save reply finishes the screen;
 * skip clears everything, posts, and leaves at once.
 */
package com.belmetor.hook.ui.preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.preferences.Brand;
import com.belmetor.hook.data.model.preferences.Category;
import com.belmetor.hook.data.model.preferences.Color;
import com.belmetor.hook.data.model.preferences.Identity;
import com.belmetor.hook.data.model.preferences.Result;
import com.belmetor.hook.data.model.preferences.Size;
import com.belmetor.hook.data.model.preferences.Website;
import com.belmetor.hook.data.model.preferences.preferencesPost.Preference;
import com.belmetor.hook.data.model.preferences.preferencesPost.PreferencesPostModel;
import com.belmetor.hook.data.model.preferences.preferencesPost.Prize;
import com.belmetor.hook.data.model.preferences.preferencesPost.User;
import com.belmetor.hook.events.EventPostPreferences;
import com.belmetor.hook.events.EventPreferences;
import com.belmetor.hook.events.EventResetPreference;
import com.belmetor.hook.events.EventViewAll;
import com.belmetor.hook.events.EventViewAllReset;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.customviews.ProductColorView;
import com.belmetor.hook.ui.sortRefine.ActivityViewAll;
import com.belmetor.hook.views.CustomButton;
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

import unnamed.PreferencesView;

/**
 * Implements PreferencesView for the presenter; its layout is inflated into the frameLayout
 * inherited from BaseActivity rather than set with setContentView.
 */
public class PreferencesActivity extends BaseActivity implements PreferencesView {

    /**
     * Assigned in onCreate and used as the context for the adapters and for the color lookups in
     * the grid tap handlers; it is null until that assignment.
     */
    Context mContext;
    /**
     * Filled by getActivityComponent().inject(this) in onCreate, so any use before that line would
     * hit a null field.
     */
    @Inject
    PreferencesPresenter mPreferencesPresenter;
    @BindView(R.id.preferenceContent)
    RelativeLayout preferenceContent;
    @BindView(R.id.errorview)
    RelativeLayout mContainerErrorView;
    @BindView(R.id.gif_progress)
    ProgressBar progressBar;
    @BindView(R.id.savePreferences)
    CustomButton savePreferenceBtn;
    @BindView(R.id.skip_text_view)
    CustomTextView cleartext;
    @BindView(R.id.all_icon)
    ImageView allIcon;
    @BindView(R.id.color_layout)
    LinearLayout mColorLayout;
    @BindView(R.id.all_text)
    CustomTextView allText;
    @BindView(R.id.men_text)
    CustomTextView maleText;
    @BindView(R.id.women_text)
    CustomTextView femaleText;
    @BindView(R.id.men_icon)
    FontIconView maleIcon;
    @BindView(R.id.women_icon)
    FontIconView femaleIcon;
    @BindView(R.id.gender_container)
    LinearLayout gender_container;
    @BindView(R.id.prize_slider)
    RangeSeekBar prizeSlider;
    @BindView(R.id.min_prize)
    CustomTextView minPrize;
    @BindView(R.id.max_prize)
    CustomTextView maxPrize;
    /**
     * This is the server's maximum price, kept unclamped. A slider maximum above 4800 is replaced
     * by it on save.
     */
    public int refinemaxamount;
    /**
     * Created as the last step of onCreate; used only to write the isPreferenceUpdated flag after
     * a successful save or a skip.
     */
    PreferencesHelper preferencesHelper;

    //Selected preference items
    private ArrayList<String> mSelectedBrandItems = new ArrayList<>();
    private ArrayList<String> mSelectedCategoryItems = new ArrayList<>();
    private ArrayList<String> mSelectedWebsiteItems = new ArrayList<>();
    private List<String> mSelectedFashionTypeItems = new ArrayList<>();
    /**
     * Holds identity ids, or the literal "all", filled by setIdentitySelected and the three gender
     * toggle handlers.
     */
    private List<String> mSelectedIdentities = new ArrayList<>();
    private List<String> mSelectedSize = new ArrayList<>();
    /**
     * Color ids, seeded from the server's preferred flags and toggled by the swatch click handler
     * in initSetUp.
     */
    private List<String> mSelectedColor = new ArrayList<>();
    /**
     * Price bounds sent with every post; set from the server in setUpPrizeRangeSeekbar and
     * overwritten on each slider change.
     */
    private Integer prizeMinimum = 0;
    private Integer prizeMaximum = 0;
    /**
     * True only between a save tap and the next EventPostPreferences reply, so replies to the skip
     * and reset posts (which pass 1) neither finish the screen nor set the updated flag.
     */
    private boolean mSavePending = false;

    //List of Data
    private List<Category> categories;
    private List<Identity> identities;
    private List<Brand> brand;
    private List<Website> websites;


    @Override
    protected void onBackClick() {
        // After BaseActivity's own handling, the toolbar back arrow takes the same path as the
        // hardware back key.
        super.onBackClick();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With more than one entry on the framework fragment back stack, one entry is popped and
        // the activity stays; with one or none it finishes instead of popping the last entry.
        if (this.getFragmentManager().getBackStackEntryCount() > 1) {
            this.getFragmentManager().popBackStack();
        } else {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated into the base frame before ButterKnife.bind, because
        // binding looks up every @BindView id in the current view hierarchy.
        LayoutInflater.from(this).inflate(R.layout.activity_preferences, frameLayout);
        ButterKnife.bind(this);
        init();
        showToolbar(true);
        showSearchSkip(false, true);
        setToolbarText(getResources().getString(R.string.preferences));
        showBack(true);
        mContext = this;
        // Injection has to come before attachView and getPreferencesData below, which both use the
        // injected presenter.
        getActivityComponent().inject(this);
        // Registered before the data request, so a reply posted straight away still finds this
        // subscriber.
        EventBus.getDefault().register(this);
        mPreferencesPresenter.attachView(this);
        cleartext.setText("");
        // Kept hidden until gridViewSetup shows it at its end, after the data lists have been
        // loaded.
        gender_container.setVisibility(View.GONE);
        mPreferencesPresenter.getPreferencesData();
        // Hidden again by the first EventPreferences, whether it reports success or an error.
        progressBar.setVisibility(View.VISIBLE);
        preferencesHelper = new PreferencesHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // destroyed activity; detachView then releases the presenter's link to it.
        EventBus.getDefault().unregister(this);
        mPreferencesPresenter.detachView();
    }

    //Event Subscriber for Getting Preference Data
    @Subscribe
    public void onEvent(EventPreferences event) {
        // No threadMode is given, so EventBus runs this on the thread that posted the event; since
        // it touches views, the event has to be posted on the main thread.
        preferenceContent.setVisibility(View.VISIBLE);
        savePreferenceBtn.setVisibility(View.VISIBLE);
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        // The content is shown even on error, but the save button is hidden. The error view is
        // added on top.
        if (event.isError) {
            savePreferenceBtn.setVisibility(View.GONE);
            showErrorView(event.mError);
        } else {
            // On success the "Clear" label appears and the whole screen is rebuilt from the
            // result; a reload through EventResetPreference takes this same path.
            cleartext.setText("Clear");
            Result result = event.mResponse.getResult();
            setLayoutData(result);
        }
    }

    /**
     * Reply to any preference post: save, skip, reset from ActivityViewAll, or the error-view
     * retry. The server's message is toasted in both cases, and only a reply that arrives while a
     * save is pending also shows the success toast, records isPreferenceUpdated and finishes.
     */
    @Subscribe
    public void onEvent(EventPostPreferences event) {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        if (event.isError) {
            Toast.makeText(this, event.getError().getMessage(), Toast.LENGTH_SHORT).show();
            // A failed save clears the pending flag and leaves the screen open with all selections
            // intact, so the user can tap save again.
            mSavePending = false;
        } else {
            Toast.makeText(this, event.getResponse().getMessage(), Toast.LENGTH_SHORT).show();
            if (mSavePending) {
                mSavePending = false;
                Toast.makeText(this, "Preference saved successfully", Toast.LENGTH_SHORT).show();
                preferencesHelper.putBoolean("isPreferenceUpdated",true);
                finish();
            }
        }
    }

    //Setting Up Layout Data from response
    private void setLayoutData(Result result) {
        // Clamps the slider: a server userMax of 6500 puts the slider and label at 5000 while
        // refinemaxamount keeps 6500, which onSavePreferencesSelected posts because 5000 is above
        // 4800; a userMax of 3000 is used unchanged on both sides.
        refinemaxamount = result.getPrice().getUserMax();
        if (refinemaxamount >= 5000) {
            setUpPrizeRangeSeekbar(5000, result.getPrice().getUserMin());
        } else {
            setUpPrizeRangeSeekbar(refinemaxamount, result.getPrice().getUserMin());
        }
        // Sorted in place by name, ignoring case, before setPreferredItems and gridViewSetup; the
        // grid tap handlers look ids up with list.get(position), so the adapters and handlers have
        // to share these same sorted lists. A null name would throw inside the comparator.
        brand = result.getBrand();
        Collections.sort(brand, new Comparator<Brand>() {
            @Override
            public int compare(Brand a, Brand b) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });

        websites = result.getWebsites();
        Collections.sort(websites, new Comparator<Website>() {
            @Override
            public int compare(Website a, Website b) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        List<Size> sizes = result.getSizes();
        List<Color> colors = result.getColors();
        categories = result.getCategories();
        Collections.sort(categories, new Comparator<Category>() {
            @Override
            public int compare(Category a, Category b) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        identities = result.getIdentities();
        // Order matters: setPreferredItems clears and reseeds the selection lists before
        // gridViewSetup hands them to the adapters, and before setIdentitySelected appends to the
        // identity list that setPreferredItems has just emptied.
        setPreferredItems(brand, categories, websites, identities, colors);
        gridViewSetup(categories, brand, websites);
        setIdentitySelected(identities);
        initSetUp(sizes, colors);
    }

    /**
     * Builds the three grids, each with a fresh PreferencesAdapter that differs only in its type
     * string, plus their tap handlers. A tap reads the cell's background: no drawable opens
     * ActivityViewAll with the full list, the thin-border drawable means unselected and selects
     * the cell, and any other background deselects it.
     */
    private void gridViewSetup(final List<Category> categories, final List<Brand> brand, final List<Website> websites) {
        final ExpandableHeightGridView gridview_category = (ExpandableHeightGridView) findViewById(R.id.categories_items);
        gridview_category.setAdapter(new PreferencesAdapter(mContext, "categories", categories, brand, websites, mSelectedCategoryItems, mSelectedBrandItems, mSelectedFashionTypeItems, mSelectedWebsiteItems));

        // The category grid expands only when it has more than three cells; the brand and website
        // grids always expand.
        if (gridview_category.getAdapter().getCount() > 3) {
            gridview_category.setExpanded(true);
        }
        gridview_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // A cell without a background drawable starts the full-list screen; the adapter is
                // rebuilt first so that every cell is redrawn from the current selection lists.
                if (view.getBackground() == null) {
                    gridview_category.setAdapter(new PreferencesAdapter(mContext, "categories", categories, brand, websites, mSelectedCategoryItems, mSelectedBrandItems, mSelectedFashionTypeItems, mSelectedWebsiteItems));
                    ArrayList<String> items = new ArrayList<>();
                    ArrayList<String> mSelecteditems = new ArrayList<>();
                    ArrayList<String> mSelectedIds = new ArrayList<>();

                    // Builds three parallel lists by index: names, isPrefered as "true" or "false"
                    // text, and ids. The currently selected ids travel separately under "Category
                    // Item".
                    for (int i = 0; i < categories.size(); i++) {
                        Log.e("categories", ":" + i + " :name" + categories.get(i).getName());
                        items.add(categories.get(i).getName());
                        mSelecteditems.add(categories.get(i).getPrefered().toString());
                        mSelectedIds.add(categories.get(i).getId());
                    }
                    Intent intent = new Intent(PreferencesActivity.this, ActivityViewAll.class);
                    intent.putExtra("_parce_title_viewall", "TYPE");
                    intent.putStringArrayListExtra("Category Item", mSelectedCategoryItems);
                    intent.putStringArrayListExtra("_viewall_items", items);
                    intent.putStringArrayListExtra("Category item id", mSelectedIds);
                    intent.putStringArrayListExtra("_selected_category_items", mSelecteditems);
                    startActivity(intent);


                } else {
                    // Backgrounds are compared by ConstantState because getBackground and
                    // getDrawable return different Drawable objects that share one state when they
                    // come from the same resource. Context.getDrawable exists only from API 21, so
                    // older devices use Resources.getDrawable.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        // A thin border marks an unselected cell, so this tap selects it.
                        if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            categoryGridViewClickSetUp(view, categories, position);
                        }else{
                            // Any other background counts as selected: the cell goes back to the
                            // thin border and default text color, and its id is dropped. remove
                            // takes out only the first match, and the select path never adds a
                            // duplicate.
                            view.setBackgroundResource(R.drawable.black_border_thin);
                            final TextView itemsBg = (TextView) view.findViewById(R.id.item_text);
                            itemsBg.setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            mSelectedCategoryItems.remove(categories.get(position).getId());
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Same decision as above, using Context.getDrawable on API 21 and later.
                        if (view.getBackground().getConstantState().equals(view.getContext().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            categoryGridViewClickSetUp(view, categories, position);
                        }else{
                            view.setBackgroundResource(R.drawable.black_border_thin);
                            final TextView itemsBg_else = (TextView) view.findViewById(R.id.item_text);
                            itemsBg_else.setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            mSelectedCategoryItems.remove(categories.get(position).getId());
                        }
                    }
                }
            }
        });

        // The brand grid follows the category pattern; its full-list intent sends names,
        // isPrefered text and the selected ids, but no id list.
        final ExpandableHeightGridView gridview_brand = (ExpandableHeightGridView) findViewById(R.id.brand_items);
        gridview_brand.setAdapter(new PreferencesAdapter(mContext, "brand", categories, brand, websites, mSelectedCategoryItems, mSelectedBrandItems, mSelectedFashionTypeItems, mSelectedWebsiteItems));
        gridview_brand.setExpanded(true);
        gridview_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                if (view.getBackground() == null) {
                    gridview_brand.setAdapter(new PreferencesAdapter(mContext, "brand", categories, brand, websites, mSelectedCategoryItems, mSelectedBrandItems, mSelectedFashionTypeItems, mSelectedWebsiteItems));
                    ArrayList<String> items = new ArrayList<>();
                    ArrayList<String> mSelectedItems = new ArrayList<>();
                    // Names and isPrefered text, paired by index into the sorted brand list.
                    for (int i = 0; i < brand.size(); i++) {
                        items.add(brand.get(i).getName());
                        mSelectedItems.add(brand.get(i).getIsPrefered().toString());
                    }
                    Intent intent = new Intent(PreferencesActivity.this, ActivityViewAll.class);
                    intent.putExtra("_parce_title_viewall", "BRAND");
                    intent.putStringArrayListExtra("_viewall_items", items);
                    intent.putStringArrayListExtra("_selected_brand_items", mSelectedItems);
                    intent.putStringArrayListExtra("Brand Item", mSelectedBrandItems);
                    startActivity(intent);
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            brandGridViewClickSetUp(view, brand, position);
                        }else{
                            view.setBackgroundResource(R.drawable.black_border_thin);
                            final TextView itemsBg = (TextView) view.findViewById(R.id.item_text);
                            itemsBg.setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            mSelectedBrandItems.remove(brand.get(position).getId());
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (view.getBackground().getConstantState().equals(view.getContext().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            brandGridViewClickSetUp(view, brand, position);
                        }else{
                            view.setBackgroundResource(R.drawable.black_border_thin);
                            final TextView itemsBg_else = (TextView) view.findViewById(R.id.item_text);
                            itemsBg_else.setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            mSelectedBrandItems.remove(brand.get(position).getId());
                        }
                    }
                }
            }
        });

        // The website grid follows the same pattern; its full-list intent marks every item "false"
        // and sends the ids under "Website item id".
        final ExpandableHeightGridView gridview_website = (ExpandableHeightGridView) findViewById(R.id.website_items);
        gridview_website.setAdapter(new PreferencesAdapter(mContext, "websites", categories, brand, websites, mSelectedCategoryItems, mSelectedBrandItems, mSelectedFashionTypeItems, mSelectedWebsiteItems));
        gridview_website.setExpanded(true);
        gridview_website.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                if (view.getBackground() == null) {
                    gridview_website.setAdapter(new PreferencesAdapter(mContext, "websites", categories, brand, websites, mSelectedCategoryItems, mSelectedBrandItems, mSelectedFashionTypeItems, mSelectedWebsiteItems));
                    ArrayList<String> items = new ArrayList<>();
                    ArrayList<String> mSelectedItems = new ArrayList<>();
                    ArrayList<String> mSelectedIds = new ArrayList<>();
                    for (int i = 0; i < websites.size(); i++) {
                        items.add(websites.get(i).getName());
                        mSelectedItems.add("false");
                        mSelectedIds.add(websites.get(i).getId());
                    }
                    Intent intent = new Intent(PreferencesActivity.this, ActivityViewAll.class);
                    intent.putExtra("_parce_title_viewall", "HOSTS");
                    intent.putStringArrayListExtra("_viewall_items", items);
                    intent.putStringArrayListExtra("Website Item", mSelectedWebsiteItems);
                    intent.putStringArrayListExtra("_selected_website_items", mSelectedItems);
                    intent.putStringArrayListExtra("Website item id", mSelectedIds);
                    startActivity(intent);
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            websiteGridViewClickSetUp(view, websites, position);
                        }else{
                            view.setBackgroundResource(R.drawable.black_border_thin);
                            final TextView itemsBg = (TextView) view.findViewById(R.id.item_text);
                            itemsBg.setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            mSelectedWebsiteItems.remove(websites.get(position).getId());
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (view.getBackground().getConstantState().equals(view.getContext().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                            websiteGridViewClickSetUp(view, websites, position);
                        }else{
                            view.setBackgroundResource(R.drawable.black_border_thin);
                            final TextView itemsBg_else = (TextView) view.findViewById(R.id.item_text);
                            itemsBg_else.setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                            mSelectedWebsiteItems.remove(websites.get(position).getId());
                        }
                    }
                }
            }
        });
        // The gender toggles appear only now, once identities is loaded and their handlers can
        // index it.
        gender_container.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the selection lists from the server's isPrefered flags, clearing first so that a
     * reload does not duplicate ids. For example, brands A (preferred), B, C (preferred) give
     * [idA, idC] in sorted order. The identity list is only emptied here, and setIdentitySelected
     * refills it.
     */
    private void setPreferredItems(List<Brand> brand, List<Category> categories, List<Website> websites, List<Identity> identities, List<Color> colors) {
        mSelectedBrandItems.clear();
        mSelectedWebsiteItems.clear();
        mSelectedCategoryItems.clear();
        mSelectedIdentities.clear();
        mSelectedColor.clear();
        for (int i = 0; i < brand.size(); i++) {
            if (brand.get(i).getIsPrefered()) {
                mSelectedBrandItems.add(brand.get(i).getId());
            }
        }
        for (int i = 0; i < websites.size(); i++) {
            if (websites.get(i).getIsPrefered()) {
                mSelectedWebsiteItems.add(websites.get(i).getId());
            }
        }
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getPrefered()) {
                mSelectedCategoryItems.add(categories.get(i).getId());
            }
        }

        for (int i = 0; i < identities.size(); i++) {
            if (identities.get(i).getIsPrefered()) {
            }
        }
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).getIsPrefered()) {
                mSelectedColor.add(colors.get(i).getId());
            }
        }
    }

    /**
     * Rebuilds the color swatches; removeAllViews runs first so that a reload does not stack a
     * second set. Each swatch is tagged with its index into colors, and a non-null background
     * marks it as selected, which matches the ids setPreferredItems put into mSelectedColor.
     */
    private void initSetUp(List<Size> sizes, final List<Color> colors) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._36sdp), (int) getResources().getDimension(R.dimen._36sdp));
        mColorLayout.removeAllViews();
        for (int i = 0; i < colors.size(); i++) {
            // One LayoutParams object is shared by every swatch, and the same margins are set on
            // it on each pass.
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen._7sdp), (int) getResources().getDimension(R.dimen._12sdp), 0);
            final ProductColorView mItemColorLayout = new ProductColorView(this);
            mItemColorLayout.setLayout(colors.get(i).getValue());
            if (colors.get(i).getIsPrefered()) {
                mItemColorLayout.getmItemColorLayout().setBackgroundResource(R.drawable.color_view_background);
            } else {
                mItemColorLayout.getmItemColorLayout().setBackgroundResource(0);
            }
            mItemColorLayout.getmItemColorLayout().setTag(i);
            mItemColorLayout.getmItemColorLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < mColorLayout.getChildCount(); i++) {
                        ProductColorView productColorView = (ProductColorView) mColorLayout.getChildAt(i);
                        // The tag is the boxed index, and Integer.hashCode returns the int value
                        // itself, so only the tapped swatch matches; a tag of 2 hashes to 2 and
                        // toggles the third child.
                        if (view.getTag().hashCode() == i) {
                            // A present background means the swatch was selected, so this tap
                            // clears it and removes its color id; otherwise it is drawn selected
                            // and the id is added.
                            if (productColorView.getmItemColorLayout().getBackground() != null) {
                                productColorView.getmItemColorLayout().setBackgroundResource(0);
                                mSelectedColor.remove(colors.get(i).getId());
                            } else {
                                productColorView.getmItemColorLayout().setBackgroundResource(R.drawable.color_view_background);
                                mSelectedColor.add(colors.get(i).getId());
                            }
                        }
                    }
                }
            });
            mItemColorLayout.setLayoutParams(layoutParams);
            mColorLayout.addView(mItemColorLayout);
        }
    }

    /**
     * Marks preferred identities by exact name: "Men" and "Women" light their toggle and add the
     * id at index 1 or 0, the same indexes the toggle handlers use, and any other preferred name
     * lights All and adds the literal "all". It appends without clearing and relies on
     * setPreferredItems having emptied the list.
     */
    private void setIdentitySelected(List<Identity> identities) {
        for (int i = 0; i < identities.size(); i++) {
            if (identities.get(i).getIsPrefered()) {
                if (identities.get(i).getName().equals("Men")) {
                    maleText.setTextColor(getResources().getColor(R.color.product_text_color));
                    maleIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.black_border_thick));
                    mSelectedIdentities.add(identities.get(1).getId());
                } else if (identities.get(i).getName().equals("Women")) {
                    femaleText.setTextColor(getResources().getColor(R.color.product_text_color));
                    femaleIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.black_border_thick));
                    mSelectedIdentities.add(identities.get(0).getId());
                } else {
                    allText.setTextColor(getResources().getColor(R.color.product_text_color));
                    mSelectedIdentities.add("all");
                }
            }
        }
    }

    /**
     * The range is fixed at 0 to 5000, and the first max label always ends with "+". In the
     * listener the labels and price fields follow the slider, and a max above 4800 is shown as "$
     * 5000+": dragging to 4900 shows "$ 5000+" while prizeMaximum holds 4900 until save replaces
     * it with refinemaxamount.
     */
    private void setUpPrizeRangeSeekbar(int userMax, int userMin) {

        minPrize.setText("$ " + userMin);
        maxPrize.setText("$ " + userMax + "+");
        prizeMinimum = userMin;
        prizeMaximum = userMax;
        prizeSlider.setRangeValues(0, 5000);
        prizeSlider.setSelectedMaxValue(userMax);
        prizeSlider.setSelectedMinValue(userMin);
        prizeSlider.setNotifyWhileDragging(true);
        prizeSlider.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                minPrize.setText("$ " + minValue);
                maxPrize.setText("$ " + maxValue);
                // These casts assume the slider reports Integer values; any other type would throw
                // ClassCastException.
                prizeMinimum = (Integer) minValue;
                prizeMaximum = (Integer) maxValue;
                if (Integer.valueOf(maxValue.toString()) > 4800) {
                    maxPrize.setText("$ " + 5000 + "+");
                } else {
                    maxPrize.setText("$ " + maxValue);
                }
                prizeSlider.setSelectedMinValue((Integer) minValue);
                prizeSlider.setSelectedMaxValue((Integer) maxValue);
            }
        });
    }

    @OnClick(R.id.men_layout)
    void onmaleSelected() {
        // The on or off state is read from the label color, where the default color means off.
        // Turning on adds the id of identities.get(1) and turning off removes it, so at least two
        // identities must be loaded. "all" is left untouched, so it and this id can sit in the
        // list together.
        if (maleText.getCurrentTextColor() == getResources().getColor(R.color.defaultcolor)) {
            maleIcon.setText(R.string.icon_men_selected);
            maleText.setTextColor(getResources().getColor(R.color.product_text_color));
            maleIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.black_border_thick));
            mSelectedIdentities.add(identities.get(1).getId());
        } else {
            maleIcon.setText(R.string.icon_men);
            maleText.setTextColor(getResources().getColor(R.color.defaultcolor));
            maleIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.black_border_thin));
            mSelectedIdentities.remove(identities.get(1).getId());
        }
    }

    @OnClick(R.id.women_layout)
    void onfemaleSelected() {
        // Same toggle for Women, using the id at index 0.
        if (femaleText.getCurrentTextColor() == getResources().getColor(R.color.defaultcolor)) {
            femaleIcon.setText(R.string.icon_women_selected);
            femaleText.setTextColor(getResources().getColor(R.color.product_text_color));
            femaleIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.black_border_thick));
            mSelectedIdentities.add(identities.get(0).getId());
        } else {
            femaleIcon.setText(R.string.icon_women);
            femaleText.setTextColor(getResources().getColor(R.color.defaultcolor));
            femaleIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.black_border_thin));
            mSelectedIdentities.remove(identities.get(0).getId());
        }
    }

    @OnClick(R.id.all_layout)
    void onallSelected() {
        // Toggles "all" by its label color. In both directions one occurrence of each gender id is
        // removed, and both gender toggles are reset to their unselected look below.
        if (allText.getCurrentTextColor() == getResources().getColor(R.color.defaultcolor)) {
            allIcon.setImageResource(R.drawable.all_border_thick);
            allText.setTextColor(getResources().getColor(R.color.product_text_color));
            mSelectedIdentities.add("all");
            mSelectedIdentities.remove(identities.get(1).getId());
            mSelectedIdentities.remove(identities.get(0).getId());
        } else {
            allIcon.setImageResource(R.drawable.all_border_thin);
            allText.setTextColor(getResources().getColor(R.color.defaultcolor));
            mSelectedIdentities.remove("all");
            mSelectedIdentities.remove(identities.get(1).getId());
            mSelectedIdentities.remove(identities.get(0).getId());
        }
        maleIcon.setText(R.string.icon_men);
        maleText.setTextColor(getResources().getColor(R.color.defaultcolor));
        maleIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.black_border_thin));
        femaleIcon.setText(R.string.icon_women);
        femaleText.setTextColor(getResources().getColor(R.color.defaultcolor));
        femaleIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.black_border_thin));
    }
    @Subscribe
    public void onEvent(EventResetPreference event) {

        // Requests the preference data again, as onCreate does; unlike there, the progress bar is
        // not shown first.
        mPreferencesPresenter.getPreferencesData();
    }

    /**
     * Takes a selection list back from ActivityViewAll, chosen by tag: "HOSTS" for websites,
     * "TYPE" for categories and any other tag for brands. The old list is cleared and the field is
     * replaced with the event's list, which must be an ArrayList at runtime; gridViewSetup then
     * rebuilds all three adapters with the new objects.
     */
    @Subscribe
    public void onEvent(EventViewAll event) {
        Log.e("Pref TAG:", ":" + event.getTag());
        if (event.getTag().equals("HOSTS")) {
            mSelectedWebsiteItems.clear();
            mSelectedWebsiteItems = (ArrayList<String>) event.getItems();
        } else if (event.getTag().equals("TYPE")) {
            mSelectedCategoryItems.clear();
            mSelectedCategoryItems = (ArrayList<String>) event.getItems();
        } else {
            mSelectedBrandItems.clear();
            mSelectedBrandItems = (ArrayList<String>) event.getItems();
        }
        gridViewSetup(categories, brand, websites);
    }

    /**
     * Fills the error layout with the image and message from the ErrorModel. Its retry button
     * removes every error view, shows the spinner and requests the data again; each call adds
     * another copy to the container, and retry removes them all.
     */
    private void showErrorView(ErrorModel errorModel) {
        View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView errorImage = (ImageView) view.findViewById(R.id.iv_error_image);
        Button actionButton = (Button) view.findViewById(R.id.btn_action);
        TextView errorMessage = (TextView) view.findViewById(R.id.tv_text);
        errorImage.setImageResource(errorModel.getResourceId());
        errorMessage.setText(errorModel.getMessage());
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                mPreferencesPresenter.getPreferencesData();
            }
        });
        mContainerErrorView.addView(view);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    private void showPostErrorView(ErrorModel errorModel) {
        View view = getLayoutInflater().inflate(R.layout.error_layout, null, false);
        ImageView errorImage = (ImageView) view.findViewById(R.id.iv_error_image);
        Button actionButton = (Button) view.findViewById(R.id.btn_action);
        TextView errorMessage = (TextView) view.findViewById(R.id.tv_text);
        errorImage.setImageResource(errorModel.getResourceId());
        errorMessage.setText(errorModel.getMessage());
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContainerErrorView.removeAllViews();
                mContainerErrorView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                mPreferencesPresenter.postPreferenceData(0, new PreferencesPostModel(new User(new Preference(mSelectedIdentities, mSelectedCategoryItems, mSelectedSize, mSelectedBrandItems, mSelectedWebsiteItems, mSelectedColor, new Prize(prizeMinimum, prizeMaximum)))));
                mPreferencesPresenter.updateUser(mSelectedIdentities);
            }
        });
        mContainerErrorView.addView(view);
        mContainerErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces a list the same way as EventViewAll, then posts all selections straight away with 1
     * instead of the 0 used by save. The grids are not rebuilt here, and mSavePending is left as
     * it is, so the reply only toasts unless a save is pending.
     */
    @Subscribe
    public void onEvent(EventViewAllReset event) {
        if (event.getTag().equals("HOSTS")) {
            mSelectedWebsiteItems.clear();
            mSelectedWebsiteItems = (ArrayList<String>) event.getItems();
        } else if (event.getTag().equals("TYPE")) {
            mSelectedCategoryItems.clear();
            mSelectedCategoryItems = (ArrayList<String>) event.getItems();
        } else {
            mSelectedBrandItems.clear();
            mSelectedBrandItems = (ArrayList<String>) event.getItems();
        }
        mPreferencesPresenter.postPreferenceData(1, new PreferencesPostModel(new User(new Preference(mSelectedIdentities, mSelectedCategoryItems, mSelectedSize, mSelectedBrandItems, mSelectedWebsiteItems, mSelectedColor, new Prize(prizeMinimum, prizeMaximum)))));
    }

    /**
     * Marks a category cell as selected with a thick border and the product text color, and adds
     * its id only once; keeping ids unique means the single remove on deselect clears it.
     */
    private void categoryGridViewClickSetUp(View view, List<Category> categories, int position) {
        view.setBackgroundResource(R.drawable.black_border_thick);
        final TextView itemsBg_else_if = (TextView) view.findViewById(R.id.item_text);
        itemsBg_else_if.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
        if (!mSelectedCategoryItems.contains(categories.get(position).getId())) {
            mSelectedCategoryItems.add(categories.get(position).getId());
        }
    }

    /**
     * Same selection step for a brand cell and mSelectedBrandItems.
     */
    private void brandGridViewClickSetUp(View view, List<Brand> brand, int position) {
        view.setBackgroundResource(R.drawable.black_border_thick);
        final TextView itemsBg = (TextView) view.findViewById(R.id.item_text);
        itemsBg.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
        if (!mSelectedBrandItems.contains(brand.get(position).getId())) {
            mSelectedBrandItems.add(brand.get(position).getId());
        }
    }

    /**
     * Same selection step for a website cell and mSelectedWebsiteItems.
     */
    private void websiteGridViewClickSetUp(View view, List<Website> websites, int position) {
        view.setBackgroundResource(R.drawable.black_border_thick);
        final TextView itemsBg_else_if = (TextView) view.findViewById(R.id.item_text);
        itemsBg_else_if.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
        if (!mSelectedWebsiteItems.contains(websites.get(position).getId())) {
            mSelectedWebsiteItems.add(websites.get(position).getId());
        }
    }

    @OnClick(R.id.savePreferences)
    void onSavePreferencesSelected() {
        // A max above 4800 is the "5000+" end of the slider and is replaced by the unclamped
        // server max: a slider at 5000 with refinemaxamount 7200 posts 7200, and a slider at 4500
        // posts 4500. A null max posts the range 0 to 500.
        if(prizeMaximum != null) {
            if (Integer.valueOf(prizeMaximum) > 4800) {

                prizeMaximum = refinemaxamount;
            }
        }else{
            prizeMaximum = 500;
            prizeMinimum = 0;
        }
        Log.e("maxPrice after", "maxPrice" + prizeMaximum + " refinemaxamount" + refinemaxamount);
        // Posts every selection list and the price pair with 0 as the first argument, then sends
        // the identity list to updateUser as well.
        mPreferencesPresenter.postPreferenceData(0, new PreferencesPostModel(new User(new Preference(mSelectedIdentities, mSelectedCategoryItems, mSelectedSize, mSelectedBrandItems, mSelectedWebsiteItems, mSelectedColor, new Prize(prizeMinimum, prizeMaximum)))));
        mPreferencesPresenter.updateUser(mSelectedIdentities);
        // The success toast and finish() wait for the EventPostPreferences reply.
        mSavePending = true;
        // Hidden again by EventPostPreferences on success or failure.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSkipClick() {
        // Clears every selection list in place and posts them with 1, keeping the current price
        // bounds. The toast and the isPreferenceUpdated flag are set without waiting for a reply,
        // and because mSavePending stays false, the later EventPostPreferences only shows the
        // server's message.
        mSelectedIdentities.clear();
        mSelectedCategoryItems.clear();
        mSelectedSize.clear();
        mSelectedBrandItems.clear();
        mSelectedWebsiteItems.clear();
        mSelectedColor.clear();

        mPreferencesPresenter.postPreferenceData(1, new PreferencesPostModel(new User(new Preference(mSelectedIdentities, mSelectedCategoryItems, mSelectedSize, mSelectedBrandItems, mSelectedWebsiteItems, mSelectedColor, new Prize(prizeMinimum, prizeMaximum)))));
        Toast.makeText(this, "Preference updated sucessfully", Toast.LENGTH_SHORT).show();
        preferencesHelper.putBoolean("isPreferenceUpdated",true);
        // Leaves through onBackPressed, which finishes the activity unless the fragment back stack
        // holds more than one entry.
        onBackPressed();
    }
}
