/*
 * Keeps a short list of recent searches, newest first, in preferences as a JSON RecentSearchList.
 * checkValidationForSearchString reads the stored JSON, removes a matching entry, trims the list
 * to five entries and calls addRecentSearchToLocalStorage. That method puts the new entry first
 * and writes the whole list back. getRecentSearchList reads the same key for display, and the two
 * Jackson helpers convert between the object and its JSON string.
 */
package com.belmetor.hook.ui.search.Pager;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.utils.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchUtils {
    private static final String TAG = "SearchUtils";

    /**
     * Add recent search to local storage
     *
     * @param context             - context
     * @param searchString        - entered search string value
     * @param recentSearchListObj - recentSearchList Object
     */
    public static void addRecentSearchToLocalStorage(
            Context context, String searchString,
            RecentSearchList recentSearchListObj) {
        // Inserting at index 0 keeps the stored list ordered from newest to oldest.
        RecentSearch recentSearchObj = new RecentSearch(searchString, 1);
        List<RecentSearch> recentSearchList = recentSearchListObj.getRecentSearchList();
        recentSearchList.add(0, recentSearchObj);
        recentSearchListObj.setRecentSearchList(recentSearchList);
        String recentSearchListString = convertPojoToString(recentSearchListObj);
        // Replaces whatever is stored under the RECENT_SEARCH key; if serialization failed, the
        // empty string from convertPojoToString is stored.
        PreferencesHelper preferencesHelper = new PreferencesHelper(context);
        preferencesHelper.setRecentSearch(Constants.RECENT_SEARCH,
                recentSearchListString);
    }

    /**
     * Check for validation of search string
     *
     * @param context      - conetext
     * @param searchString - enter search string value
     */
    public static void checkValidationForSearchString(
            Context context,
            String searchString) {
        PreferencesHelper preferencesHelper = new PreferencesHelper(context);
        String recentSearchListString = preferencesHelper.getRecentSearch(Constants
                .RECENT_SEARCH);
        RecentSearchList recentSearchListObj = getClassFromString(recentSearchListString,
                RecentSearchList.class);
        // When nothing valid is stored, getClassFromString returns null, and the history starts
        // over as an empty list.
        if (recentSearchListObj == null) {
            recentSearchListObj = new RecentSearchList();
        }
        List<RecentSearch> recentSearchList = recentSearchListObj.getRecentSearchList();
        if (recentSearchList.size() < 5) {
            for (int i = 0; i < recentSearchList.size(); i++) {
                if (searchString.equalsIgnoreCase(recentSearchList.get(i).getName())) {
                    recentSearchList.remove(i);
                }
            }
            addRecentSearchToLocalStorage(context, searchString,
                    recentSearchListObj);
        } else if (recentSearchList.size() == 5) {
            for (int i = 0; i < recentSearchList.size(); i++) {
                if (searchString.equalsIgnoreCase(recentSearchList.get(i).getName())) {
                    recentSearchList.remove(i);
                }
            }
            // If no duplicate was removed, the oldest entry at index 4 is dropped so adding the
            // new one keeps five. For example, a new "shoes" against five others gives shoes plus
            // the four newest. A list longer than five matches neither branch and is left unsaved.
            if (recentSearchList.size() == 5) {
                recentSearchList.remove(4);
            }
            addRecentSearchToLocalStorage(context, searchString,
                    recentSearchListObj);
        }
    }

    /**
     * Converting POJO to String
     *
     * @param obj
     * @return String
     */
    public static String convertPojoToString(Object obj) {
        String jsonString = "";
        ObjectMapper mapper = new ObjectMapper();
        // With FAIL_ON_EMPTY_BEANS off, an object with no serializable properties becomes "{}"
        // instead of throwing.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        try {
            jsonString = mapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            // The error is only logged, so callers get the empty string and cannot tell a failure
            // from an empty result.
            Log.i(TAG, "convertPojoToString: " + e.getMessage());
        }
        return jsonString;
    }

    /**
     * @param jsonString
     * @param tClass
     * @param <T>
     * @return generic Object
     */
    public static <T> T getClassFromString(String jsonString, Class<T> tClass) {
        T t = null;
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            t = objectMapper.readValue(jsonString, tClass);
        } catch (IOException ex) {
            Log.e(TAG, ex.toString());
        }
        return t;
    }

    /**
     * @param context - context
     * @return - return recent search list
     */
    public static List<RecentSearch> getRecentSearchList(Context context) {
        List<RecentSearch> recentSearchList = new ArrayList<>();
        String searchString = new PreferencesHelper(context).getRecentSearch(Constants
                .RECENT_SEARCH);
        // Parsing is skipped when the stored string is empty, and the new empty list is returned.
        if (!searchString.equals("")) {
            RecentSearchList recentSearchListObj = SearchUtils.getClassFromString(searchString,
                    RecentSearchList.class);
            recentSearchList = recentSearchListObj.getRecentSearchList();
        }
        return recentSearchList;
    }
}
