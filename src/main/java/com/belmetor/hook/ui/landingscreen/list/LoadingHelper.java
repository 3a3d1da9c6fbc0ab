/*
 * Tracks whether a load is in progress, using a flag that callers set with loadStarted and clear
 * with loadFinished or resetLoadingCount, and reports it through DataLoadingChecker. It also
 * carries a public page counter and a list of registered LoadingCallbacks.
 */
package com.belmetor.hook.ui.landingscreen.list;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataLoadingChecker;

public class LoadingHelper implements DataLoadingChecker {

    private List<LoadingCallback> loadingCallbacks;
    public int pageCount = 1;
    /**
     * Boxed, but it is only ever set to true or false, so unboxing in isDataLoading cannot fail.
     */
    private Boolean isLoading = false;

    @Override
    public boolean isDataLoading() {
        return isLoading;
    }

    public void loadFinished() {
        isLoading = false;
    }

    public void loadStarted() {
        isLoading = true;
    }

    /**
     * The list is created on first registration; duplicates are allowed, and each unregister call
     * removes one occurrence.
     */
    public void registerCallback(LoadingCallback callback) {
        if (loadingCallbacks == null) {
            loadingCallbacks = new ArrayList<>(1);
        }
        loadingCallbacks.add(callback);
    }

    protected void resetLoadingCount() {
        isLoading = false;
    }

    public void unregisterCallback(LoadingCallback callback) {
        if (loadingCallbacks != null && loadingCallbacks.contains(callback)) {
            loadingCallbacks.remove(callback);
        }
    }
}
