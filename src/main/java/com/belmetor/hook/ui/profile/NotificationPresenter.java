/*
 * Presenter for the notification screen that forwards each request to DataManager. Each method
 * first fetches the request header from DataManager, so every call passes the header's current
 * value. The presenter keeps no state other than the DataManager given to its injected
 * constructor, and none of its methods reads the attached view.
 */
package com.belmetor.hook.ui.profile;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import unnamed.NotificationView;

public class NotificationPresenter extends BasePresenter<NotificationView> {

    private final DataManager mDataManager;

    @Inject
    public NotificationPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(NotificationView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getNotifications() {
        String headerMap = mDataManager.getHeader();
        mDataManager.getNotifications(headerMap);
    }

    public void markAllNotificationAsRead() {
        String headerMap = mDataManager.getHeader();
        mDataManager.markAllNotificationAsRead(headerMap);
    }

    /**
     * Marks one notification, identified by its id, as read.
     */
    public void updatereadNotification(String notificationid) {
        String headerMap = mDataManager.getHeader();
        mDataManager.updatereadNotification(headerMap, notificationid);
    }

    /**
     * Requests one page of notifications; the page number is passed through unchanged.
     */
    public void getPaginatedNotification(int page) {
        String headerMap = mDataManager.getHeader();
        mDataManager.getPaginatedNotification(headerMap, page);
    }

    public boolean isUserLoggedIn() {
        return mDataManager.isLoggedIn();
    }

}
