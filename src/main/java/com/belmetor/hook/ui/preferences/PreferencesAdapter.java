/*
 * Supplies preference chips for one of three kinds, chosen by the tag: categories, brand or
 * websites. The constructor copies names, ids and preferred flags from the model lists into
 * parallel lists. When a kind has more than five entries, it inserts a "view all" label at index
 * 5. getCount and getView read only the lists for the current tag. getView gives a row a thick
 * border and the product text colour when the entry is preferred or its id (a brand's name) is in
 * the matching selected list, and a thin border otherwise.
 */
package com.belmetor.hook.ui.preferences;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.preferences.Brand;
import com.belmetor.hook.data.model.preferences.Category;
import com.belmetor.hook.data.model.preferences.Website;

import java.util.ArrayList;
import java.util.List;

public class PreferencesAdapter extends BaseAdapter {
    
    /**
     * Must be exactly "categories", "brand" or "websites". Any other value makes getCount return
     * 0, and getView then sets nothing on the row.
     */
    private String TAG;
    /**
     * Must be an Activity, because getView casts it to get a layout inflater.
     */
    private Context mContext;
    private List<Category> categories;
    private List<Brand> brand;
    private List<Website> websites;
    /**
     * Category and website names, ids and flags share indexes for positions 0 to 4. Brands keep
     * only names and flags.
     */
    private ArrayList<String> mCategoriesName = new ArrayList<>();
    private ArrayList<String> mCategoriesID = new ArrayList<>();
    private ArrayList<String> mWebsitesID = new ArrayList<>();
    private ArrayList<String> mBrandNames = new ArrayList<>();
    private ArrayList<String> mWebsiteNames = new ArrayList<>();
    private ArrayList<Boolean> mBrandIsPreferred = new ArrayList<>();
    private ArrayList<Boolean> mCategoryIsPreferred = new ArrayList<>();
    private ArrayList<Boolean> mWebsiteIsPreferred = new ArrayList<>();
    
    /**
     * Ids, or names for brands, that the user has picked. The constructor keeps references to the
     * caller's lists, so changes the caller makes show up on the next getView.
     */
    private List<String> mCategorySelectedItems = new ArrayList<>();
    private List<String> mBrandSelectedItems = new ArrayList<>();
    private List<String> mWebsiteSelectedItems = new ArrayList<>();
    
    public PreferencesAdapter(Context mContext, String tag, List<Category> list, List<Brand> brandList, List<Website> websitesList,
                              List<String> mCategorySelectedItem,
                              List<String> mBrandSelectedItem,
                              List<String> mWebsiteSelectedItem,
    List<String> mWebsiteSelectedItems) {
        
        this.mContext = mContext;
        TAG = tag;
        
        categories = list;
        brand = brandList;
        websites = websitesList;
        // The website selection kept is the last argument, mWebsiteSelectedItems.
        // mWebsiteSelectedItem is not stored.
        this.mCategorySelectedItems=mCategorySelectedItem;
        this.mBrandSelectedItems=mBrandSelectedItem;

        this.mWebsiteSelectedItems = mWebsiteSelectedItems;
        // initialize reads all three model lists, so none of them may be null, even for a tag that
        // is not shown.
        initialize();
        
    }
    
    private void initialize() {
        
        // Category ids are kept for matching against mCategorySelectedItems in getView.
        for (int i = 0; i < categories.size(); i++) {
            mCategoriesName.add(categories.get(i).getName());
            mCategoriesID.add(categories.get(i).getId());
            mCategoryIsPreferred.add(categories.get(i).getPrefered());
        }
        
        for (int i = 0; i < brand.size(); i++) {
            mBrandNames.add(brand.get(i).getName());
            // Brands keep no id, so getView matches brand selections by name.
            mBrandIsPreferred.add(brand.get(i).getIsPrefered());
            
        }
        
        for (int i = 0; i < websites.size(); i++) {
            mWebsiteNames.add(websites.get(i).getName());
            mWebsitesID.add(websites.get(i).getId());
            // Website rows never start out preferred, so a website is highlighted only through
            // mWebsiteSelectedItems.
            mWebsiteIsPreferred.add(false);
        
        }
    
        // With more than five entries, the sixth slot becomes a "view all" link
        if(mCategoriesName.size()>5){
            // Example: 8 categories give 9 names, with "view all" at index 5 and the former sixth
            // name moved to index 6. A false flag goes in at 5 so the flags stay aligned with the
            // names. Indexes 0 to 4 are unchanged, and getView relies on that when it compares
            // ids. With exactly five entries nothing is inserted, and the count stays 5.
            mCategoriesName.add(5,mContext.getResources().getString(R.string.view_all));
            mCategoryIsPreferred.add(5,false);
        }
        if(mBrandNames.size()>5){
            mBrandNames.add(5,mContext.getResources().getString(R.string.view_all));
            mBrandIsPreferred.add(5,false);
        }
        if(mWebsiteNames.size()>5){
            mWebsiteNames.add(5,mContext.getResources().getString(R.string.view_all));
            mWebsiteIsPreferred.add(5,false);
        }
        
        
    }
    
    
    @Override
    public int getCount() {
        
        int count = 0;
        // Switching on a null TAG throws NullPointerException. An unknown tag leaves count at 0,
        // so no rows are shown.
        switch (TAG) {
            case "categories":
                count = mCategoriesName.size();
                break;
            case "brand":
                count = mBrandNames.size();
                break;
            case "websites":
                count = mWebsiteNames.size();
                break;
            
        }
        
        return count;
    }
    
    @Override
    public Object getItem(int position) {
        // getItem always returns null and getItemId always returns 0, so callers must map
        // positions to entries themselves.
        return null;
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        
        // A reused convertView arrives with the previous row's border, text and text colour.
        if (convertView == null) {
            // Inflating with the parent and false gives the row the parent's layout params without
            // attaching it.
            convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.preferences_item_layout, parent, false);
        }
        
        final TextView textView = (TextView) convertView.findViewById(R.id.item_text);
        
        if (TAG.equals("categories")) {
            
            // Position 5 is the "view all" slot added by initialize. It drops the border and shows
            // the label in bold, underlined black. This position is only reached when the kind has
            // more than five entries.
            if (position == 5) {
                convertView.setBackgroundResource(0);
                textView.setText(Html.fromHtml("<font color='#000000'><b><u>" + mContext.getResources().getString(R.string.view_all) + "</u></b></font>"));
            } else if (position < 5) {
                
                // With a non-empty selection, each selected id is compared to this row's id,
                // ignoring case. A match gives the thick border and the text colour.
                if (mCategorySelectedItems.size() != 0) {
                    for (int j = 0; j < mCategorySelectedItems.size(); j++) {
                        
                        if (mCategorySelectedItems.get(j).equalsIgnoreCase(mCategoriesID.get(position))) {
                            convertView.setBackgroundResource(R.drawable.black_border_thick);
                            textView.setText(mCategoriesName.get(position));
                            textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                        
                        }
                        // The name is set on every pass, so the text is right even when no
                        // selected id matches.
                        textView.setText(mCategoriesName.get(position));
                    }
                    // A preferred entry is highlighted whether or not it was selected.
                    if (mCategoryIsPreferred.get(position)) {
                        convertView.setBackgroundResource(R.drawable.black_border_thick);
                        textView.setText(mCategoriesName.get(position));
                        textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                    }
                    
                } else {
                    // With nothing selected, only the preferred flag decides between the thick and
                    // the thin border.
                    if (mCategoryIsPreferred.get(position)) {
                        convertView.setBackgroundResource(R.drawable.black_border_thick);
                        textView.setText(mCategoriesName.get(position));
                        textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                    } else {
                        
                        convertView.setBackgroundResource(R.drawable.black_border_thin);
                        textView.setText(mCategoriesName.get(position));
                        
                    }
                }
            }
        } else if (TAG.equals("brand")) {
            if (position == 5) {
                convertView.setBackgroundResource(0);
                textView.setText(Html.fromHtml("<font color='#000000'><b><u>" + mContext.getResources().getString(R.string.view_all) + "</u></b></font>"));
            } else if (position < 5) {
                if (mBrandSelectedItems.size() != 0) {
                    for (int j = 0; j < mBrandSelectedItems.size(); j++) {
                        // Brands compare the selected strings with the shown name, ignoring case,
                        // because no brand id is kept.
                        if (mBrandSelectedItems.get(j).equalsIgnoreCase(mBrandNames.get(position))) {
                            convertView.setBackgroundResource(R.drawable.black_border_thick);
                            textView.setText(mBrandNames.get(position));
                            textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                        
                        }
                        textView.setText(mBrandNames.get(position));
                        
                    }
                    if (mBrandIsPreferred.get(position)) {
                        convertView.setBackgroundResource(R.drawable.black_border_thick);
                        textView.setText(mBrandNames.get(position));
                        textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                    }
                } else {
                    if (mBrandIsPreferred.get(position)) {
                        convertView.setBackgroundResource(R.drawable.black_border_thick);
                        textView.setText(mBrandNames.get(position));
                        textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                    } else {
                        convertView.setBackgroundResource(R.drawable.black_border_thin);
                        textView.setText(mBrandNames.get(position));
                    }
                }
            }
        } else if (TAG.equals("websites")) {
            if (position == 5) {
                convertView.setBackgroundResource(0);
                textView.setText(Html.fromHtml("<font color='#000000'><b><u>" + mContext.getResources().getString(R.string.view_all) + "</u></b></font>"));
            } else if (position < 5) {
            // Websites match selections by id, like categories. Their preferred flags are all
            // false from initialize, so only a selection match highlights a website row.
            if(mWebsiteSelectedItems.size() != 0){
                for(int j = 0; j<mWebsiteSelectedItems.size();j++){
                    if(mWebsiteSelectedItems.get(j).equalsIgnoreCase(mWebsitesID.get(position))){
                        convertView.setBackgroundResource(R.drawable.black_border_thick);
                        textView.setText(mWebsiteNames.get(position));
                        textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                    
                    }
                    textView.setText(mWebsiteNames.get(position));
                    
                }
                if(mWebsiteIsPreferred.get(position)){
                    convertView.setBackgroundResource(R.drawable.black_border_thick);
                    textView.setText(mWebsiteNames.get(position));
                    textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));
                }
               
            }
               else {
                if(mWebsiteIsPreferred.get(position)){
                    convertView.setBackgroundResource(R.drawable.black_border_thick);
                    textView.setText(mWebsiteNames.get(position));
                    textView.setTextColor(mContext.getResources().getColor(R.color.product_text_color));}
                else {
                    convertView.setBackgroundResource(R.drawable.black_border_thin);
                    textView.setText(mWebsiteNames.get(position));}
                 }
                 }
        }
    
        
        // Rows past position 5 are returned as inflated or recycled, with none of the branches
        // above applied.
        return convertView;
    }
}
