/*
 * Holds a tag, a list of strings and a list of integer positions in private fields with getters
 * and setters.
 */
package com.belmetor.hook.events;

import java.util.List;

public class EventViewAll {

    private String       tag;
    private List<String> items;
    private List<Integer> itemsPosition;

    /**
     * The lists are stored by reference, not copied, so later changes to the caller's lists show
     * through getItems and getItemsPosition; nothing checks that both lists have equal length.
     */
    public EventViewAll(List<String> items, List<Integer> itemsPosition, String tag) {
        this.items = items;
        this.tag   = tag;
        this.itemsPosition = itemsPosition;
    }

    public List<String> getItems() {
        return items;
    }

    public List<Integer> getItemsPosition() {
        return itemsPosition;
    }

    public String getTag() {
        return tag;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setItemsPosition(List<Integer> itemsPosition) {
        this.itemsPosition = itemsPosition;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
