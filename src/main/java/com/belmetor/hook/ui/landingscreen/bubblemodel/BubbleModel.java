/*
 * Holds one selectable brand entry: a brand name, a display name and a checked flag. The fields
 * are public as well as having getters and setters, and the dialog changes the flag through
 * setChecked on the shared instance rather than on a copy.
 */
package com.belmetor.hook.ui.landingscreen.bubblemodel;

public class BubbleModel {
    public String brandName;
    public boolean isChecked;
    public String displayName;

    public BubbleModel(String brandName, boolean isChecked, String displayName) {
        this.brandName = brandName;
        this.isChecked = isChecked;
        this.displayName = displayName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
