/*
 * Wraps the recent search entries in one list, so SearchUtils can turn it into JSON and back with
 * Jackson through its getter and setter. The no-argument constructor starts with an empty list.
 */
package com.belmetor.hook.ui.search.Pager;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchList {
    List<RecentSearch> recentSearchList;

    public RecentSearchList() {
        this.recentSearchList = new ArrayList<>();
    }

    public RecentSearchList(List<RecentSearch> recentSearchList) {
        this.recentSearchList = recentSearchList;
    }

    /**
     * @return The recentSearchList
     */
    public List<RecentSearch> getRecentSearchList() {
        return recentSearchList;
    }

    /**
     * @param recentSearchList The recentSearchList
     */
    public void setRecentSearchList(List<RecentSearch> recentSearchList) {
        this.recentSearchList = recentSearchList;
    }
}
