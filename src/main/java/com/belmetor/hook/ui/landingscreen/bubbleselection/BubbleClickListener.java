package com.belmetor.hook.ui.landingscreen.bubbleselection;

/**
 * Told when a brand bubble is ticked or unticked.
 */
public interface BubbleClickListener {
    void onBubbleClick(boolean selected, int position, String title);
}
