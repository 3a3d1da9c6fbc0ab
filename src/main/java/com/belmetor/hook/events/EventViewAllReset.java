/*
 * Has the same shape as EventViewAll, a tag, a list of strings and a list of integer positions
 * behind getters and setters, but as a separate type.
 */
package com.belmetor.hook.events;

import java.util.List;

public class EventViewAllReset {

    private String       tag;
    private List<String> items;
    private List<Integer> itemsPosition;

    /**
     * Stores both lists by reference without checking that their sizes match.
     */
    public EventViewAllReset(List<String> items, List<Integer> itemsPosition, String tag) {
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
