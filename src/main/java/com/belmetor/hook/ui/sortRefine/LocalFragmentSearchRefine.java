/*
 * A fragment that shows filter controls over a set of products: brand and website grids built from
 * product data passed in its arguments, a women/men toggle, and a price range slider. onCreateView
 * picks one product source from the Bundle or a shared singleton, fills the Brand and Website
 * lists and a deduplicated, case-insensitively sorted name list for each, then sets up the slider
 * and both grids and registers on EventBus. Grid taps add or remove names in the shared selection
 * lists, or open ActivityViewAll with the full name list. EventViewAll and EventViewAllReset
 * events replace a selection list and rebuild the grids. Apply passes every selection and the
 * price bounds to the host activity, which must implement OnRefineApplyListener, and then hides
 * the fragment.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.ViewAllSimilarProductModel;
import com.belmetor.hook.data.model.preferences.Identity;
import com.belmetor.hook.data.model.productBuyDeatils.ProductBuyDetailsResponseModel;
import com.belmetor.hook.data.model.searchRefine.Brand;
import com.belmetor.hook.data.model.searchRefine.Website;
import com.belmetor.hook.data.model.similarProducts.Result;
import com.belmetor.hook.data.model.snapAndSearch.SnapSearchResponseModel;
import com.belmetor.hook.events.EventViewAll;
import com.belmetor.hook.events.EventViewAllReset;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.views.CustomTextView;
import com.belmetor.hook.views.ExpandableHeightGridView;
import com.belmetor.hook.views.RangeSeekBar;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.SearchView;

/**
 * Selection state lives in the mSelected* lists: grid taps and the gender toggles edit them,
 * events replace them, each new SearchRefineAdapter is given them, and onApplyButtonClick sends
 * them to mListener.
 */
public class LocalFragmentSearchRefine extends BaseFragment implements SearchView {
    public static final String TAG = "LocalFragmentSearchRefi";
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and are null before that
     * call.
     */
    @BindView(R.id.women_icon)
    FontIconView femaleIcon;
    @BindView(R.id.men_icon)
    FontIconView maleIcon;
    @BindView(R.id.gender_text)
    TextView genderText;
    @BindView(R.id.women_text)
    CustomTextView femaleText;
    @BindView(R.id.men_text)
    CustomTextView maleText;
    @BindView(R.id.gender_container)
    LinearLayout genderContainer;
    @BindView(R.id.max_prize)
    CustomTextView maxPrize;
    @BindView(R.id.min_prize)
    CustomTextView minPrize;
    @BindView(R.id.prize_slider)
    RangeSeekBar prizeSlider;
    /**
     * Holds the slider's last reported min and max, written by the change listener and read back
     * from it to place the thumbs.
     */
    private SearchRefineModel mSearchRefineModel = new SearchRefineModel();
    /**
     * add does not check for an existing entry, and remove deletes a single occurrence, so a name
     * appears here once per select tap that was not undone.
     */
    private ArrayList<String> mSelectedBrandItems = new ArrayList<>();
    private ArrayList<String> mSelectedCategoryItems = new ArrayList<>();
    private ArrayList<String> mSelectedWebsiteItems = new ArrayList<>();
    private List<String> mSelectedIdentities = new ArrayList<>();
    /**
     * brand and websites get one entry per qualifying product and are not deduplicated: a brand on
     * three products yields three Brand objects but one name in brandnamelist.
     */
    private List<Brand> brand = new ArrayList<>();
    private List categories = new ArrayList<>();
    private List<Website> websites = new ArrayList<>();
    /**
     * Filled with two entries in onCreateView; the gender handlers read index 0 for women and
     * index 1 for men.
     */
    private List<Identity> identities = new ArrayList<>();
    private View mRootView;
    private Context mContext;
    private OnRefineApplyListener mListener;
    /**
     * Sent as the max price on apply when the slider was never moved or its max is above 4995.
     */
    private int refinemaxamount = 104109;
    /**
     * Scratch set for dropping duplicate names. Each use copies a list in, refills the list from
     * it and clears it, so it must be empty before the next use. A HashSet has no defined order,
     * so the sort that follows sets the final order.
     */
    private Set<String> tempdataset = new HashSet<>();
    /**
     * Deduplicated, sorted names. The click handlers index these lists by the tapped grid
     * position, so grid cell order must match this order.
     */
    private ArrayList<String> brandnamelist = new ArrayList<>();
    private ArrayList<String> websitenamelist = new ArrayList<>();
    /**
     * At most one of these product sources is set by the branch chain in onCreateView; each
     * non-null one fills the brand and website lists there.
     */
    private SnapSearchResponseModel.Result localProductdata1;
    private Result localProductdata;
    private ProductBuyDetailsResponseModel.Result localProductdetail;
    List<Product> productList;
    boolean fromViewAllPage;
    /**
     * Slider values as strings; both stay null until the slider first reports a change, which
     * onApplyButtonClick takes to mean the slider was never moved.
     */
    private String maxPrice;
    private String minPrice;
    /**
     * Filled by getmFragmentComponent().inject(this) at the start of onCreateView.
     */
    @Inject
    LocalSearchPresenter mSearchPresenter;
    /**
     * Fills brands and websites from productList. A brand needs a non-null, non-empty name, and a
     * host is taken on its own terms whatever the brand. Example: ("Acme","a.com"),
     * ("acme","b.com"), (null,"a.com") give 2 Brand and 3 Website entries. They also give
     * brandnamelist ["Acme","acme"] and websitenamelist ["a.com","b.com"]. The set drops only
     * exact duplicates, so "Acme" and "acme" both stay. Their relative order after the
     * case-insensitive sort is unspecified, since the set hands them over in no fixed order.
     */
    private void getDataFromViewAllSimilarPage() {
        // productList must be non-null; onCreateView calls this only after the singleton returned
        // a non-null list.
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).getBrandName() != null && !productList.get(i).getBrandName().isEmpty() && productList.get(i).getBrandName() != "") {
                brand.add(new Brand(productList.get(i).getBrandName(), false, productList.get(i).getBrandName(), productList.get(i).getBrandName()));
                brandnamelist.add(productList.get(i).getBrandName());
            }
            if (productList.get(i).getHostName() != null && !productList.get(i).getHostName().isEmpty()) {
                websites.add(new Website(productList.get(i).getHostName(), false, "", productList.get(i).getHostName()));
                websitenamelist.add(productList.get(i).getHostName());
            }
        }
        // Remove duplicate names, then sort them alphabetically
        tempdataset.addAll(brandnamelist);
        brandnamelist.clear();
        brandnamelist.addAll(tempdataset);
        tempdataset.clear();
        tempdataset.addAll(websitenamelist);
        websitenamelist.clear();
        websitenamelist.addAll(tempdataset);
        tempdataset.clear();
        // Names that differ only in case compare as equal here, so this sort alone decides nothing
        // between them.
        Collections.sort(brandnamelist, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return s1.compareToIgnoreCase(s2);
            }
        });
        Collections.sort(websitenamelist, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return s1.compareToIgnoreCase(s2);
            }
        });
    }
    /**
     * Marks a brand cell selected: thick border, product text colour, and the name at index i of
     * brandnamelist added to mSelectedBrandItems.
     */
    private void gridViewClickSetUp(View view, final List<Brand> brand, int i) {
        view.setBackgroundResource(R.drawable.black_border_thick);
        TextView text = ((TextView) view.findViewById(R.id.item_text));
        text.setTextColor(getActivity().getResources().getColor(R.color.product_text_color));
        mSelectedBrandItems.add(brandnamelist.get(i));
        Log.e("direct selected brands", ":" + mSelectedBrandItems.size() + ":itemnames:" + String.valueOf(brandnamelist.get(i)) + ":*position*" + i);
    }
    /**
     * Called from onCreateView, onCancelButtonClick and both event handlers. Each call installs
     * fresh adapters and click listeners on both grids, so cell looks are redrawn from the current
     * selection lists.
     */
    private void gridViewSetup(final List<Brand> brand, final List<Website> websites) {
        final ExpandableHeightGridView gridview_brand = (ExpandableHeightGridView) mRootView.findViewById(R.id.brand_items);
        gridview_brand.setAdapter(new SearchRefineAdapter(mContext, "brand", brand, categories, websites, mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems));
        gridview_brand.setExpanded(true);
        gridview_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                // A cell with no background opens the full list. Other cells carry a border
                // drawable, which tells whether they are selected.
                if (view.getBackground() == null) {
                    // Resets the adapter before leaving, so the grid redraws from the current
                    // selection lists.
                    gridview_brand.setAdapter(new SearchRefineAdapter(mContext, "brand", brand, categories, websites, mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems));
                    ArrayList<String> mItems = new ArrayList<>();
                    // Holds one "false" per Brand object, so its size follows brand, which can be
                    // longer than brandnamelist when a brand repeats.
                    ArrayList<String> mSelectedItemsList = new ArrayList<>();
                    for (int i = 0; i < brand.size(); i++) {
                        mItems.add(brand.get(i).getName());
                        mSelectedItemsList.add("false");
                    }
                    tempdataset.addAll(mItems);
                    mItems.clear();
                    mItems.addAll(tempdataset);
                    tempdataset.clear();
                    Intent mIntent = new Intent(getActivity(), ActivityViewAll.class);
                    // The "BRAND" title matches neither tag that onEvent checks, so an event
                    // carrying it reaches the brand branch there.
                    mIntent.putExtra("_parce_title_viewall", "BRAND");
                    mIntent.putStringArrayListExtra("_viewall_items", brandnamelist);
                    mIntent.putStringArrayListExtra("_selected_brand_items", mSelectedItemsList);
                    mIntent.putStringArrayListExtra("Brand Item", mSelectedBrandItems);
                    getActivity().startActivity(mIntent);
                } else if (Build.VERSION.SDK_INT < 21) {
                    if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                        gridViewClickSetUp(view, brand, position);
                    } else {
                        view.setBackgroundResource(R.drawable.black_border_thin);
                        TextView text = ((TextView) view.findViewById(R.id.item_text));
                        text.setTextColor(getActivity().getResources().getColor(R.color.defaultcolor));
                        // Removes the name by value, taken from brandnamelist at the tapped
                        // position.
                        mSelectedBrandItems.remove(brandnamelist.get(position));
                    }
                } else if (Build.VERSION.SDK_INT >= 21) {
                    if (view.getBackground().getConstantState().equals(view.getContext().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                        gridViewClickSetUp(view, brand, position);
                    } else {
                        view.setBackgroundResource(R.drawable.black_border_thin);
                        TextView text = ((TextView) view.findViewById(R.id.item_text));
                        text.setTextColor(getActivity().getResources().getColor(R.color.defaultcolor));
                        mSelectedBrandItems.remove(brandnamelist.get(position));
                    }
                }
            }
        });
        // Mirrors the brand grid, using the "websites" adapter mode and mSelectedWebsiteItems.
        final ExpandableHeightGridView gridview_website = (ExpandableHeightGridView) mRootView.findViewById(R.id.website_items);
        gridview_website.setAdapter(new SearchRefineAdapter(mContext, "websites", brand, categories, websites, mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems));
        gridview_website.setExpanded(true);
        gridview_website.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                if (view.getBackground() == null) {
                    Log.e("----", "1");
                    gridview_website.setAdapter(new SearchRefineAdapter(mContext, "websites", brand, categories, websites, mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems));
                    ArrayList<String> mItems = new ArrayList<>();
                    ArrayList<String> mSelectedItemsList = new ArrayList<>();
                    ArrayList<String> mItemsId = new ArrayList<>();
                    for (int i = 0; i < websites.size(); i++) {
                        mItems.add(websites.get(i).getName());
                        mSelectedItemsList.add("false");
                        mItemsId.add(websites.get(i).getName());
                    }
                    tempdataset.addAll(mItems);
                    mItems.clear();
                    mItems.addAll(tempdataset);
                    tempdataset.clear();
                    Log.e("----", "2" + mItems.size() + ":" + mSelectedItemsList.size() + ":" + mSelectedWebsiteItems.size());
                    Intent mIntent = new Intent(getActivity(), ActivityViewAll.class);
                    // "HOSTS" is the tag onEvent checks to replace the website selection.
                    mIntent.putExtra("_parce_title_viewall", "HOSTS");
                    mIntent.putStringArrayListExtra("_viewall_items", websitenamelist);
                    mIntent.putStringArrayListExtra("_selected_website_items", mSelectedItemsList);
                    mIntent.putStringArrayListExtra("Website Item", mSelectedWebsiteItems);
                    // websitenamelist goes out under both this key and "_viewall_items".
                    mIntent.putStringArrayListExtra("Website item id", websitenamelist);
                    getActivity().startActivity(mIntent);
                } else if (Build.VERSION.SDK_INT < 21) {
                    // Same ConstantState test as the brand grid: a thin border selects the cell,
                    // any other border deselects it.
                    if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                        websiteGridViewClickSetUp(view, websites, position);
                    } else {
                        view.setBackgroundResource(R.drawable.black_border_thin);
                        TextView text = ((TextView) view.findViewById(R.id.item_text));
                        text.setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                        mSelectedWebsiteItems.remove(websitenamelist.get(position));
                    }
                } else if (Build.VERSION.SDK_INT >= 21) {
                    if (view.getBackground().getConstantState().equals(view.getContext().getDrawable(R.drawable.black_border_thin).getConstantState())) {
                        websiteGridViewClickSetUp(view, websites, position);
                    } else {
                        view.setBackgroundResource(R.drawable.black_border_thin);
                        TextView text = ((TextView) view.findViewById(R.id.item_text));
                        text.setTextColor(mContext.getResources().getColor(R.color.defaultcolor));
                        mSelectedWebsiteItems.remove(websitenamelist.get(position));
                    }
                }
            }
        });
    }
    /**
     * Returns a fragment without arguments. Unless setArguments is called before its view is
     * created, onCreateView takes the no-Bundle path and both grids start empty.
     */
    public static Fragment newInstance() {
        LocalFragmentSearchRefine fragment = new LocalFragmentSearchRefine();
        return fragment;
    }
    private void setLayoutData(List<Brand> brands, List<Website> websites) {
        gridViewSetup(brands, websites);
    }
    /**
     * Called with (5000, 0), so the labels start as "$ 0" and "$ 5000+".
     */
    private void setUpPrizeRangeSeekbar(int max, int min) {
        //Initializing Min & max Prize
        minPrize.setText("$ " + min);
        maxPrize.setText("$ " + max + "+");
        //Setting the Range of Prize
        prizeSlider.setRangeValues(min, max);
        prizeSlider.setNotifyWhileDragging(true);
        prizeSlider.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                System.out.println("SEEK" + minValue);
                // These casts need minValue and maxValue to be Integer; any other type throws
                // ClassCastException.
                mSearchRefineModel.setMinPrize((Integer) minValue);
                mSearchRefineModel.setMaxPrize((Integer) maxValue);
                minPrize.setText("$ " + (Integer) minValue);
                // The strings keep the real slider values even when the label is rounded.
                minPrice = minValue.toString();
                maxPrice = maxValue.toString();
                // Above 4800 the label reads "$ 5000+". Example: a max of 4850 shows "$ 5000+" but
                // maxPrice is "4850", and since 4850 is not above 4995, apply sends "4850". A max
                // of 4800 shows "$ 4800".
                if (Integer.valueOf(maxValue.toString()) > 4800)
                    maxPrize.setText("$ 5000" + "+");
                else
                    maxPrize.setText("$ " + (Integer) maxValue);
                // Sets the thumbs to the values just stored, so they sit where the bar reported.
                prizeSlider.setSelectedMinValue(mSearchRefineModel.getMinPrize());
                prizeSlider.setSelectedMaxValue(mSearchRefineModel.getMaxPrize());
            }
        });
    }
    /**
     * Marks a website cell selected, like gridViewClickSetUp, taking the name from websitenamelist
     * at index i.
     */
    private void websiteGridViewClickSetUp(final View view, final List<Website> websites, int i) {
        view.setBackgroundResource(R.drawable.black_border_thick);
        TextView text = ((TextView) view.findViewById(R.id.item_text));
        text.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
        mSelectedWebsiteItems.add(websitenamelist.get(i));
        Log.e("direct selected hosts", ":" + mSelectedWebsiteItems.size() + "+ID+" + String.valueOf(websitenamelist.get(i)));
    }
    @OnClick(R.id.btn_apply)
    void onApplyButtonClick() {
        // Slider untouched: the range is the slider's full 0–5000+, as at 5000. Slider at 5000:
        // maxPrice becomes "104109" and minPrice keeps the dragged value.
        if (maxPrice != null) {
            // Example: a max of "4996" is replaced by refinemaxamount, while "4995" is sent as is.
            // Integer.valueOf would throw on a non-numeric string; maxPrice only comes from slider
            // values.
            if (Integer.valueOf(maxPrice) > 4995)
                maxPrice = String.valueOf(refinemaxamount);
            else {
                maxPrice = maxPrice;
                minPrice = minPrice;
            }
        } else {
            maxPrice = String.valueOf(refinemaxamount);
            minPrice = String.valueOf(0);
        }
        Log.e("maxPrice after", "maxPrice" + maxPrice + " refinemaxamount" + refinemaxamount + " Minprice:" + minPrice
                + "brandnamelist" + brandnamelist.size() + " selctedsize" + mSelectedBrandItems.size());
        // The arguments go to brands, categories, source (websites) and identities. priceRange,
        // colour and discFilter get null. mListener is set only while attached, since onDetach
        // clears it.
        mListener.onRefineApplyBtnClick(mSelectedBrandItems, mSelectedCategoryItems, mSelectedWebsiteItems, mSelectedIdentities, null, null, minPrice, maxPrice, null);
        Toast.makeText(getActivity(), "Filter applied successfully.", Toast.LENGTH_SHORT).show();
        // Hides rather than removes, so the fragment instance stays in the manager with its
        // selections and slider state.
        getActivity().getFragmentManager().beginTransaction().hide(LocalFragmentSearchRefine.this).commit();
    }
    /**
     * On API 23+ the framework calls onAttach(Context), whose super call also reaches this method;
     * the version check keeps onAttachToContext from running twice there.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(context);
        }
    }
    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }
    /**
     * The host must be an Activity implementing OnRefineApplyListener. The Activity cast sits
     * outside the try, so a non-Activity context throws the plain ClassCastException. A host
     * without the interface gets the rethrown one with a message.
     */
    protected void onAttachToContext(Context context) {
        Activity activity = (Activity) context;
        try {
            mListener = (OnRefineApplyListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }
    @OnClick(R.id.btn_cancel)
    void onCancelButtonClick() {
        // Only the brand selection is cleared; website, category, gender and price choices stay
        // for the next apply.
        mSelectedBrandItems.clear();
        gridViewSetup(brand, websites);
        getActivity().getFragmentManager().beginTransaction().hide(LocalFragmentSearchRefine.this).commit();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes before anything reads mSearchPresenter, and bind must follow inflate
        // because it looks the views up in mRootView.
        getmFragmentComponent().inject(this);
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_local_fragment_search_refine, container, false);
        ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        //Initializing Identities
        identities.add(new Identity("Women", "women", "women", false));
        identities.add(new Identity("Men", "men", "men", false));
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("view_all_similar_page")) {
                fromViewAllPage = bundle.getBoolean("view_all_similar_page");
            }
            // Picks one source in this order: product details, snap search results, the view-all
            // singleton, then a Result parcel. instanceof is false for a missing key. The
            // product-details source also hides the gender controls. In the last branch, a parcel
            // of any other type throws ClassCastException, and a missing key leaves
            // localProductdata null.
            if (bundle.getParcelable("localproductdata") instanceof ProductBuyDetailsResponseModel.Result) {
                Log.e("ProductBuyResp ", "instance");
                genderText.setVisibility(View.GONE);
                genderContainer.setVisibility(View.GONE);
                localProductdetail = bundle.getParcelable("localproductdata");
            } else if (bundle.getParcelable("localproductdata") instanceof SnapSearchResponseModel.Result) {
                Log.e("SnapSearchResp ", "instance");
                localProductdata1 = bundle.getParcelable("localproductdata");
            } else if (fromViewAllPage && ViewAllSimilarProductModel.getInstance().getViewAllSimilarProducts() != null) {
                productList = ViewAllSimilarProductModel.getInstance().getViewAllSimilarProducts();
                getDataFromViewAllSimilarPage();
            } else
                localProductdata = bundle.getParcelable("localproductdata");
            // Unlike getDataFromViewAllSimilarPage, a host is kept here only for a product whose
            // brand passed the check, and an empty host string is accepted. Example: (null,
            // "a.com") adds no website here but would in the view-all path.
            if (localProductdata != null && !localProductdata.equals(null)) {
                for (int i = 0; i < localProductdata.getProducts().size(); i++) {
                    if (localProductdata.getProducts().get(i).getBrandName() != null && !localProductdata.getProducts().get(i).getBrandName().isEmpty() && localProductdata.getProducts().get(i).getBrandName() != "") {
                        brand.add(new Brand(localProductdata.getProducts().get(i).getBrandName(), false, localProductdata.getProducts().get(i).getBrandName(), localProductdata.getProducts().get(i).getBrandName()));
                        if (localProductdata.getProducts().get(i).getHostName() != null) {
                            websites.add(new Website(localProductdata.getProducts().get(i).getHostName(), false, "", localProductdata.getProducts().get(i).getHostName()));
                            websitenamelist.add(localProductdata.getProducts().get(i).getHostName());
                        }
                        brandnamelist.add(localProductdata.getProducts().get(i).getBrandName());
                    }
                }
                tempdataset.addAll(brandnamelist);
                brandnamelist.clear();
                brandnamelist.addAll(tempdataset);
                tempdataset.clear();
                tempdataset.addAll(websitenamelist);
                websitenamelist.clear();
                websitenamelist.addAll(tempdataset);
                tempdataset.clear();
                Collections.sort(brandnamelist, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.compareToIgnoreCase(s2);
                    }
                });
                Collections.sort(websitenamelist, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.compareToIgnoreCase(s2);
                    }
                });
            }
            // This else branch logs whenever snap data is absent, even when another source filled
            // the lists.
            if (localProductdata1 != null && !localProductdata1.equals(null)) {
                for (int i = 0; i < localProductdata1.getProducts().size(); i++) {
                    if (localProductdata1.getProducts().get(i).getBrandName() != null && !localProductdata1.getProducts().get(i).getBrandName().isEmpty() && localProductdata1.getProducts().get(i).getBrandName() != "") {
                        brand.add(new Brand(localProductdata1.getProducts().get(i).getBrandName(), false, localProductdata1.getProducts().get(i).getBrandName(), localProductdata1.getProducts().get(i).getBrandName()));
                        if (localProductdata1.getProducts().get(i).getHostName() != null) {
                            websites.add(new Website(localProductdata1.getProducts().get(i).getHostName(), false, "", localProductdata1.getProducts().get(i).getHostName()));
                            websitenamelist.add(localProductdata1.getProducts().get(i).getHostName());
                        }
                        brandnamelist.add(localProductdata1.getProducts().get(i).getBrandName());
                    }
                }
                tempdataset.addAll(brandnamelist);
                brandnamelist.clear();
                brandnamelist.addAll(tempdataset);
                tempdataset.clear();
                tempdataset.addAll(websitenamelist);
                websitenamelist.clear();
                websitenamelist.addAll(tempdataset);
                tempdataset.clear();
                Collections.sort(brandnamelist, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.compareToIgnoreCase(s2);
                    }
                });
                Collections.sort(websitenamelist, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.compareToIgnoreCase(s2);
                    }
                });
            } else {
                Log.e("no products", "-------");
            }
            // Reads the similar products listed under the item details instead of a product list.
            if (localProductdetail != null && !localProductdetail.equals(null)) {
                for (int i = 0; i < localProductdetail.getItemDetails().getSimilarProductsDetails().size(); i++) {
                    if (localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getBrandName() != null && !localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getBrandName().isEmpty() && localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getBrandName() != "") {
                        brand.add(new Brand(localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getBrandName(), false, localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getBrandName(), localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getBrandName()));
                        if (localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getHostName() != null) {
                            websites.add(new Website(localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getHostName(), false, "", localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getHostName()));
                            websitenamelist.add(localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getHostName());
                        }
                        brandnamelist.add(localProductdetail.getItemDetails().getSimilarProductsDetails().get(i).getBrandName());
                    }
                }
                tempdataset.addAll(brandnamelist);
                brandnamelist.clear();
                brandnamelist.addAll(tempdataset);
                tempdataset.clear();
                tempdataset.addAll(websitenamelist);
                websitenamelist.clear();
                websitenamelist.addAll(tempdataset);
                tempdataset.clear();
                Collections.sort(brandnamelist, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.compareToIgnoreCase(s2);
                    }
                });
                Collections.sort(websitenamelist, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        return s1.compareToIgnoreCase(s2);
                    }
                });
            } else {
                Log.e("no products", "-------");
            }
            Log.e("LOCAL DATA", "LOCAL DATA if" + brand.size());
        } else
            Log.e("LOCAL DATA", "LOCAL DATA Else");
        // The slider range is fixed at 0 to 5000 whatever the products' prices.
        setUpPrizeRangeSeekbar(5000, 0);
        setLayoutData(brand, websites);
        // EventBus throws if one subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootView;
    }
    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so no event rebuilds the grids once
        // mRootView's views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    @Subscribe
    public void onEvent(EventViewAll event) {
        if (event.getTag().equals("HOSTS")) {
            mSelectedWebsiteItems.clear();
            mSelectedWebsiteItems = (ArrayList<String>) event.getItems();
        } else if (event.getTag().equals("CATEGORIES")) {
            mSelectedCategoryItems.clear();
            mSelectedCategoryItems = (ArrayList<String>) event.getItems();
        } else {
            mSelectedBrandItems.clear();
            mSelectedBrandItems = (ArrayList<String>) event.getItems();
        }
        gridViewSetup(brand, websites);
    }
    @Subscribe
    public void onEvent(EventViewAllReset event) {
        if (event.getTag().equals("HOSTS")) {
            mSelectedWebsiteItems.clear();
            mSelectedWebsiteItems = (ArrayList<String>) event.getItems();
        } else if (event.getTag().equals("CATEGORIES")) {
            mSelectedCategoryItems.clear();
            mSelectedCategoryItems = (ArrayList<String>) event.getItems();
        } else {
            mSelectedBrandItems.clear();
            mSelectedBrandItems = (ArrayList<String>) event.getItems();
        }
        gridViewSetup(brand, websites);
    }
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
     * The host activity must implement this; onAttachToContext casts to it. This fragment fills
     * brands, categories, source, identities and both price strings, and passes null for
     * priceRange, colour and discFilter.
     */
    public interface OnRefineApplyListener {
        void onRefineApplyBtnClick(List<String> brands, List<String> categories, List<String> source, List<String> identities, List<String> priceRange, List<String> colour, String minPrice, String maxPrice, List<String> discFilter);
    }
}
