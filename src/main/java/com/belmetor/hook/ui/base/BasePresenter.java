/*
 * Holds at most one view for a presenter: attachView stores it, and detachView clears it.
 * getMvpView can return null, so presenter methods call checkViewAttached first, which throws the
 * unchecked ViewNotAttachedException when no view is set.
 */
package com.belmetor.hook.ui.base;

import unnamed.MvpView;

public class BasePresenter<T extends MvpView> {

    private T mMvpView;

    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new ViewNotAttachedException();
    }

    public void detachView() {
        mMvpView = null;
    }

    public T getMvpView() {
        return mMvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    /**
     * Extends RuntimeException, so callers need not declare or catch it.
     */
    public static class ViewNotAttachedException extends RuntimeException {
        public ViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }
}
