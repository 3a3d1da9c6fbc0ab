/*
 * BaseAdapter that draws refine-filter chips for one of three lists, chosen by TAG ("categories",
 * "brand" or "websites"). initialize copies names and ids from the model lists into parallel
 * string lists with matching false preference flags. It removes duplicates from brand and website
 * names and sorts them case-insensitively, and it inserts a "view all" entry at index 5 when a
 * list has more than five entries. getCount reports the size of the chosen list. getView inflates
 * a chip, drawing position 5 as an underlined link and lower positions with a thick border when
 * the item matches the caller's selected items or its flag is set, otherwise a thin border.
 */
package com.belmetor.hook.ui.sortRefine;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.searchRefine.Brand;
import com.belmetor.hook.data.model.searchRefine.Category;
import com.belmetor.hook.data.model.searchRefine.Website;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchRefineAdapter extends BaseAdapter {

    /**
     * Name and id lists filled in initialize from the source models; names may gain a "view all"
     * entry at index 5.
     */
    private ArrayList<String> mCategoriesName = new ArrayList<String>();
    private ArrayList<String> mCategoriesID = new ArrayList<String>();
    private ArrayList<String> mBrandNames = new ArrayList<String>();
    private ArrayList<String> mWebsitesName = new ArrayList<String>();
    private ArrayList<String> mWebsitesID = new ArrayList<String>();
    private Context mContext;
    private String TAG;
    private List<Brand> brand;
    private List<Category> categories;
    private List<Website> websites;
    /**
     * One flag per list entry, all starting false. getView gives a thick border to a position
     * whose flag is true.
     */
    private ArrayList<Boolean> mBrandIdsPreferred = new ArrayList<Boolean>();
    private ArrayList<Boolean> mCategoryIsPreferred = new ArrayList<Boolean>();
    private ArrayList<Boolean> mWebsiteIsPreferred = new ArrayList<Boolean>();
    /**
     * The constructor replaces these with the caller's lists, held by reference, so changes the
     * caller makes are seen on the next getView.
     */
    private List<String> mBrandSelectedItems = new ArrayList<String>();
    private List<String> mCategorySelectedItems = new ArrayList<String>();
    private List<String> mWebsiteSelectedItems = new ArrayList<String>();
    /**
     * Scratch set used to drop duplicate names; it is cleared after each use.
     */
    private Set<String> tempdataset;




    /**
     * TAG must be non-null because initialize calls equalsIgnoreCase on it. categories must be
     * non-null for every TAG, since it is always iterated. websites and brand are needed only when
     * TAG selects them.
     */
    public SearchRefineAdapter(Context context, String TAG
            , List<Brand> brand, List<Category> categories, List<Website> websites,
                               List<String> mBrandSelectedItems, List<String> mCategorySelectedItems
            , List<String> mWebsiteSelectedItems) {

        this.mContext = context;
        this.TAG = TAG;
        this.brand = brand;
        this.categories = categories;
        this.websites = websites;
        this.mBrandSelectedItems = mBrandSelectedItems;
        this.mCategorySelectedItems = mCategorySelectedItems;
        this.mWebsiteSelectedItems = mWebsiteSelectedItems;
        tempdataset = new HashSet<>();
        initialize();
    }

    private void initialize() {

        // Categories are loaded for every TAG, kept in source order and not deduplicated.
        for (int i = 0; i < categories.size(); i++) {
            mCategoriesName.add(categories.get(i).getName());
            mCategoriesID.add(categories.get(i).getId());
            mCategoryIsPreferred.add(false);
        }

        if (TAG.equalsIgnoreCase("websites")) {
            for (int i = 0; i < websites.size(); i++) {
                mWebsitesName.add(websites.get(i).getName());
                mWebsitesID.add(websites.get(i).getId());
                mWebsiteIsPreferred.add(false);
            }
            // Passing through the HashSet removes exact, case-sensitive duplicates but loses
            // order, and the sort below restores a case-insensitive alphabetical order. Example:
            // "b", "A", "b" becomes the set {"b", "A"} and then the list "A", "b".
            tempdataset.addAll(mWebsitesName);
            mWebsitesName.clear();
            mWebsitesName.addAll(tempdataset);
            tempdataset.clear();
            Collections.sort(mWebsitesName, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareToIgnoreCase(o2);
                }
            });
        }

        if (TAG.equalsIgnoreCase("brand")) {
            for (int i = 0; i < brand.size(); i++) {
                mBrandNames.add(brand.get(i).getName());
                mBrandIdsPreferred.add(false);
            }
            // Same dedupe-and-sort pass as for websites, applied to brand names.
            tempdataset.addAll(mBrandNames);
            mBrandNames.clear();
            mBrandNames.addAll(tempdataset);
            tempdataset.clear();
            Collections.sort(mBrandNames, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareToIgnoreCase(o2);
                }
            });
        }

        // Example: 8 categories become 9 entries, with "view all" at index 5 and the former sixth
        // name moved to index 6. The flag list gets a false at the same index.
        if(mCategoriesName.size()>5) {
            mCategoriesName.add(5, mContext.getResources().getString(R.string.view_all));
            mCategoryIsPreferred.add(5, false);
        }
        if(mBrandNames.size()>5) {
            mBrandNames.add(5, mContext.getResources().getString(R.string.view_all));
            mBrandIdsPreferred.add(5, false);
        }
        if(mWebsitesName.size()>5) {
            mWebsitesName.add(5, mContext.getResources().getString(R.string.view_all));
            mWebsiteIsPreferred.add(5, false);
        }


    }

    /**
     * The count includes the inserted "view all" entry, so 8 brands report 9. A TAG outside the
     * three cases returns 0.
     */
    @Override
    public int getCount() {

        int i = 0;


        switch (TAG) {
            case "categories":
                i = mCategoriesName.size();
                break;
            case "brand":
                i = mBrandNames.size();
                break;
            case "websites":
                i = mWebsitesName.size();
                break;
        }

        return i;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Content is filled in only when a new view is inflated; a passed-in convertView is not
     * reused, so every call inflates a new view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        if (convertView == null) {
            grid = ((Activity) mContext).getLayoutInflater().inflate(R.layout.preferences_item_layout, parent, false);
            TextView textView = (TextView) grid.findViewById(R.id.item_text);


            if (TAG.equals("categories")) {

                // Slot 5 is the "view all" link, drawn without a background as bold, underlined
                // black text. It only exists when the list has more than five entries.
                if (position == 5) {
                    grid.setBackgroundResource(0);
                    textView.setText(Html.fromHtml("<font color='#000000'><b><u>"
                            + mContext.getResources().getString(R.string.view_all) + "</u></b></font>"));
                } else if (position < 5) {

                    // Each selected id is compared case-insensitively with this category's id. A
                    // match gives a thick border and product text colour, while a position that
                    // matches nothing and has no flag set keeps the layout's own background.
                    if (mCategorySelectedItems.size() != 0) {
                        for (int j = 0; j < mCategorySelectedItems.size(); j++) {

                            if (mCategorySelectedItems.get(j).equalsIgnoreCase(mCategoriesID.get(position))) {
                                grid.setBackgroundResource(R.drawable.black_border_thick);
                                textView.setText(mCategoriesName.get(position));
                                textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                            }
                            textView.setText(mCategoriesName.get(position));
                        }
                        // The preference flag is checked after the loop and can also mark the chip
                        // as selected.
                        if (mCategoryIsPreferred.get(position)) {
                            grid.setBackgroundResource(R.drawable.black_border_thick);
                            textView.setText(mCategoriesName.get(position));
                            textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                        }
                    } else {
                        if (mCategoryIsPreferred.get(position)) {
                            grid.setBackgroundResource(R.drawable.black_border_thick);
                            textView.setText(mCategoriesName.get(position));
                            textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                        } else {
                            grid.setBackgroundResource(R.drawable.black_border_thin);
                            textView.setText(mCategoriesName.get(position));
                        }
                    }
                }
            }

            else if (TAG.equals("brand")) {

                if (position == 5) {
                    grid.setBackgroundResource(0);
                    textView.setText(Html.fromHtml("<font color='#000000'><b><u>"
                            + mContext.getResources().getString(R.string.view_all) + "</u></b></font>"));
                } else if (position < 5) {

                    if (mBrandSelectedItems.size() != 0) {
                        for (int j = 0; j < mBrandSelectedItems.size(); j++) {

                            // Brands are matched on name, whereas categories and websites are
                            // matched on id.
                            if (mBrandSelectedItems.get(j).equalsIgnoreCase(mBrandNames.get(position))) {
                                grid.setBackgroundResource(R.drawable.black_border_thick);
                                textView.setText(mBrandNames.get(position));
                                textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                            }
                            textView.setText(mBrandNames.get(position));
                        }
                        if (mBrandIdsPreferred.get(position)) {
                            grid.setBackgroundResource(R.drawable.black_border_thick);
                            textView.setText(mBrandNames.get(position));
                            textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                        }
                    } else {
                        if (mBrandIdsPreferred.get(0)) {
                            grid.setBackgroundResource(R.drawable.black_border_thick);
                            textView.setText(mBrandNames.get(position));
                            textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                        } else {
                            grid.setBackgroundResource(R.drawable.black_border_thin);
                            textView.setText(mBrandNames.get(position));
                        }
                    }
                }
            }

            else if (TAG.equals("websites")) {

                if (position == 5) {
                    grid.setBackgroundResource(0);
                    textView.setText(Html.fromHtml("<font color='#000000'><b><u>"
                            + mContext.getResources().getString(R.string.view_all) + "</u></b></font>"));
                } else if (position<5) {

                    if (mWebsiteSelectedItems.size() != 0) {
                        for (int j = 0; j < mWebsiteSelectedItems.size(); j++) {

                            // When this website has a non-empty id, the match is by id; otherwise
                            // it falls back to the name. Example: with a null id at this position,
                            // a selected entry equal to the website name, ignoring case, still
                            // draws the thick border.
                            if ((mWebsitesID.get(position) != null) && (!mWebsitesID.get(position).isEmpty())) {
                                if (mWebsiteSelectedItems.get(j).equalsIgnoreCase(mWebsitesID.get(position))) {
                                    grid.setBackgroundResource(R.drawable.black_border_thick);
                                    textView.setText(mWebsitesName.get(position));
                                    textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                                }
                            } else if (mWebsiteSelectedItems.get(j).equalsIgnoreCase(mWebsitesName.get(position))) {
                                grid.setBackgroundResource(R.drawable.black_border_thick);
                                textView.setText(mWebsitesName.get(position));
                                textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                            }
                            textView.setText(mWebsitesName.get(position));
                        }
                        if (mWebsiteIsPreferred.get(position)) {
                            grid.setBackgroundResource(R.drawable.black_border_thick);
                            textView.setText(mWebsitesName.get(position));
                            textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                        }
                    } else {
                        // With nothing selected by the caller, the chip's own flag alone decides
                        // between the thick and thin border.
                        if (mWebsiteIsPreferred.get(position)) {
                            grid.setBackgroundResource(R.drawable.black_border_thick);
                            textView.setText(mWebsitesName.get(position));
                            textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                        } else {
                            grid.setBackgroundResource(R.drawable.black_border_thin);
                            textView.setText(mWebsitesName.get(position));
                        }
                    }
                }
            }

        } else {
            grid = getView(position, null, parent);
        }


        return grid;
    }

}
