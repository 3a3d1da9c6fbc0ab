package com.belmetor.hook.ui.landingscreen.bubbleselection;

import com.belmetor.hook.ui.landingscreen.bubblemodel.BubbleModel;

import java.util.List;

/**
 * Receives the brand list, with its ticks, when the brand dialog is closed.
 */
public interface BubbleSubmitListener {
    void onBubbleSubmit(List<BubbleModel> bubbleModels);
}
