/*
 * Shows a vertical, selectable list of strings passed in through intent extras and reports the
 * user's choice over EventBus. onCreate reads the title, items, preference flags, preselected
 * values and optional website or category id lists. setPreferedItems then turns them into
 * allLocalSelectedItem, one 0/1 flag per item, before initRecyclerView hands that list to the
 * adapter. Apply maps each flagged index to a website id, category id or item text, chosen by the
 * title, then posts EventViewAll and finishes. Reset zeroes the flags, rebuilds the adapter and
 * posts EventViewAllReset while staying open.
 */
package com.belmetor.hook.ui.sortRefine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.events.EventViewAll;
import com.belmetor.hook.events.EventViewAllReset;
import com.belmetor.hook.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives per-row toggles from ViewAllRecyclerAdapter through itemSelected.
 */
public class ActivityViewAll extends BaseActivity implements com.belmetor.hook.ui.sortRefine.ViewAllRecyclerAdapter.OnItemSelectedListener {

    private Context mContext;
    /**
     * mItemsIsPrefered holds one "true"/other string per index of mItems; mPreSelected holds
     * values compared case-insensitively against ids or item text.
     */
    private List<String> mItems,mItemsIsPrefered=new ArrayList<>(),mPreSelected=new ArrayList<>();
    private List<Integer> mSelectedPosition=new ArrayList<>();
    private List<String> mItemsSelected=new ArrayList<>();
    /**
     * Id lists are index-aligned with mItems and stay empty unless the matching extra is present.
     */
    private ArrayList<String> mCategoryItemsId=new ArrayList<>(),mWebsiteItemsId=new ArrayList<>();
    /**
     * One flag per item, 1 for selected and 0 for not, shared with the adapter when it is built.
     */
    private ArrayList<Integer> allLocalSelectedItem =new ArrayList<>();

    private ViewAllRecyclerAdapter mViewAllAdapter;
    private LinearLayoutManager mStaggeredGridLayoutManager;
    private String mTitle;


    /**
     * Set only when an id list arrives in the extras; if both are set, the website branch is
     * checked first everywhere.
     */
    private boolean mIsFromCategory = false;
    private boolean mIsFromWebsite = false;

    public void initRecyclerView() {
        RecyclerView recyclerView = this.findViewById(R.id.viewall_recycler_view);
        // The adapter gets the current flag list, so calling this again after a reset shows every
        // row unselected.
        mViewAllAdapter = new ViewAllRecyclerAdapter(this, mItems,allLocalSelectedItem);
        mStaggeredGridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        recyclerView.setAdapter(mViewAllAdapter);
    }

    @Override
    public void itemSelected(int position, boolean isSelected) {
        if(isSelected){
            if(mIsFromWebsite){
                // The contains check keeps a website id from being listed twice.
                if(!mItemsSelected.contains(mWebsiteItemsId.get(position))) {
                    mItemsSelected.add(mWebsiteItemsId.get(position));
                }
            }else if (mIsFromCategory){
                if(!mItemsSelected.contains(mCategoryItemsId.get(position))) {
                    Log.e("itemSelected", ":" + mCategoryItemsId.get(position));
                }
                    mItemsSelected.add(mCategoryItemsId.get(position));

            }
        }else {
            if(mIsFromWebsite){
                // List.remove(Object) drops only the first equal entry.
                mItemsSelected.remove(mWebsiteItemsId.get(position));
            }else if(mIsFromCategory){
                mItemsSelected.remove(mCategoryItemsId.get(position));
            }else {
                mItemsSelected.remove(mItems.get(position));
            }
        }


    }


    @OnClick(R.id.apply_button)
    void onApplySelected(){

        // Replaces the field with the adapter's flags, which are index-aligned with mItems and the
        // id lists.
        allLocalSelectedItem=mViewAllAdapter.getSelectedItemList();
        // Example: title "hosts", flags [0,1,1], website ids [a,b,c] adds b and c unless already
        // present.
        if(mTitle.equalsIgnoreCase("HOSTS")){
            for(int i=0;i<allLocalSelectedItem.size();i++){
                if(allLocalSelectedItem.get(i) == 1){
                    if(!mItemsSelected.contains(mWebsiteItemsId.get(i)))
                        mItemsSelected.add(mWebsiteItemsId.get(i));
                    }
            }

        }else if(mTitle.equalsIgnoreCase("CATEGORIES")){
            for(int i=0;i<allLocalSelectedItem.size();i++){
                if(allLocalSelectedItem.get(i) == 1){
                    if(!mItemsSelected.contains(mCategoryItemsId.get(i)))
                        mItemsSelected.add(mCategoryItemsId.get(i));
                }
            }
        }else {
            for(int i=0;i<allLocalSelectedItem.size();i++){
                if(allLocalSelectedItem.get(i) == 1){
                    if(!mItemsSelected.contains(mItems.get(i))) {
                        Log.e("applyyclicked else", ":" + mItems.get(i));
                        mItemsSelected.add(mItems.get(i));
                    }
                }
            }
        }
        Log.e("afterapply", ":" + mItemsSelected+":"+allLocalSelectedItem.size()+":**"+mTitle);
        // The raw flags are posted along with the chosen values, and the title tells the receiver
        // which filter they belong to.
        EventBus.getDefault().post(new EventViewAll(mItemsSelected,allLocalSelectedItem, mTitle));
        this.finish();

    }

    @Override
    protected void onBackClick() {
        super.onBackClick();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment only when more than one entry is stacked; otherwise the activity closes.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into the base activity's frameLayout before binding, so ButterKnife can find
        // the apply and reset buttons.
        LayoutInflater.from(this).inflate(R.layout.activity_activity_view_all, frameLayout);
        ButterKnife.bind(this);
        init();
        showToolbar(true);
        showSearchSkip(false, false);

        Bundle extras=getIntent().getExtras();
        this.mContext=this;
        // Without extras, mItems stays null and the flag list stays empty.
        if(extras!=null){
            this.mTitle=extras.getString("_parce_title_viewall");
            this.mItems=extras.getStringArrayList("_viewall_items");
            // Preference flags come from the first present key in the order website, category,
            // brand.
            if(extras.containsKey("_selected_website_items")){

                this.mItemsIsPrefered=extras.getStringArrayList("_selected_website_items");
            }else if(extras.containsKey("_selected_category_items")){
                mItemsIsPrefered=extras.getStringArrayList("_selected_category_items");
            }else {
                this.mItemsIsPrefered = extras.getStringArrayList("_selected_brand_items");//Particular Brands
            }
            // These checks run in sequence, so a later key overrides an earlier one; Website Item
            // wins if all three are present.
            if(extras.containsKey("Category Item"))
                this.mPreSelected=extras.getStringArrayList("Category Item");//selected particular items
            if(extras.containsKey("Brand Item"))
                this.mPreSelected=extras.getStringArrayList("Brand Item");//selected particular items
            if(extras.containsKey("Website Item"))
                this.mPreSelected=extras.getStringArrayList("Website Item");//selected particular items
            if(extras.containsKey("Category item id")){
                this.mCategoryItemsId=extras.getStringArrayList("Category item id");
                mIsFromCategory = true;
            }
            if(extras.containsKey("Website item id")){
                this.mWebsiteItemsId=extras.getStringArrayList("Website item id");
                mIsFromWebsite = true;
            }
            setToolbarText(mTitle);
            // Must run after the id lists and their flags are read, since matching uses them, and
            // before initRecyclerView so the adapter sees the built flags.
            setPreferedItems(mItemsIsPrefered,mPreSelected);//all items with selected position

        }


        showBack(true);
        initRecyclerView();
    }


    @OnClick(R.id.reset_button)
    void onResetSelected(){


        mPreSelected.clear();
        mItemsSelected.clear();
        mSelectedPosition.clear();
        mItemsIsPrefered.clear();
        // Sets in place rather than clearing, so the list keeps one entry per item and indices
        // stay aligned.
        for(int i=0;i<allLocalSelectedItem.size();i++){
            allLocalSelectedItem.set(i,0);
        }

        initRecyclerView();
        // Posts the emptied selection and zeroed flags; the activity stays open.
        EventBus.getDefault().post(new EventViewAllReset(mItemsSelected, allLocalSelectedItem, mTitle));

    }

    /* It is used to filter all the items checked */
    public void setPreferedItems(List<String> listOfItems,List<String> preSelectedItems){
        // Appends a 0 for every item; called once from onCreate while the list is still empty.
        for(int i=0;i<mItems.size();i++){
            allLocalSelectedItem.add(i,0);// mark every item as unselected
        }
        // Example: ["false","true"] sets index 1 to 1; any string other than "true", ignoring
        // case, leaves the flag at 0.
        for(int i=0;i<listOfItems.size();i++){
            if (listOfItems.get(i).equalsIgnoreCase("true")) {
                allLocalSelectedItem.set(i,1);

            }
        }
        // Every item is compared with every preselected value, by website id, category id or item
        // text. Example: items ["bags","shoes"] with preselected ["Shoes"] in the text case gives
        // flags [0,1].
        if(preSelectedItems.size()!=0) {
            //to check preselected items
            for (int i = 0; i < mItems.size(); i++) {
                for(int j=0;j<preSelectedItems.size();j++) {
                    if((mIsFromWebsite)&&(mWebsiteItemsId.size()!=0)) {
                        if (mWebsiteItemsId.get(i).equalsIgnoreCase(preSelectedItems.get(j))) {
                            allLocalSelectedItem.set(i, 1);
                        }
                    }else if((mIsFromCategory)&&(mCategoryItemsId.size()!=0)){
                        if(mCategoryItemsId.get(i).equalsIgnoreCase(preSelectedItems.get(j))) {
                            allLocalSelectedItem.set(i, 1);

                        }
                    }else {
                            if (mItems.get(i).equalsIgnoreCase(preSelectedItems.get(j))) {
                            allLocalSelectedItem.set(i, 1);
                        }
                    }
                }

            }
        }
        for (int i=0;i<mSelectedPosition.size();i++){
            if(!mItemsSelected.contains(mItems.get(allLocalSelectedItem.get(i)))) {
                mItemsSelected.add(mItems.get(allLocalSelectedItem.get(i)));
            }
        }
        Log.e("mItemsSelected", "**"+mItemsSelected.size());
    }

}
