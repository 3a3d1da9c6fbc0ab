package com.belmetor.hook.ui.search.Pager;

/**
 * One recent search: the text and its count. Stored as JSON through Jackson, hence the empty
 * constructor and the getters and setters.
 */
public class RecentSearch {
    private String name;
    private int count;

    public RecentSearch() {
    }

    public RecentSearch(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
