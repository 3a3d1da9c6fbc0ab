/*
 * Connects the preferences screen to the data layer. It requests the preferences list and posts a
 * user's choices, both with the header from DataManager, and stores the chosen interest types on
 * the saved user. Attaching and detaching the view are passed straight to the base presenter.
 */
package com.belmetor.hook.ui.preferences;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.common.User;
import com.belmetor.hook.data.model.preferences.preferencesPost.PreferencesPostModel;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import unnamed.PreferencesView;

public class PreferencesPresenter extends BasePresenter<PreferencesView> {
    
    private final DataManager mDataManager;
    
    @Inject
    public PreferencesPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
    
    @Override
    public void attachView(PreferencesView mvpView) {
        super.attachView(mvpView);
    }
    
    @Override
    public void detachView() {
        super.detachView();
    }
    
    
    public void getPreferencesData() {
        
        mDataManager.getPreferencesList(mDataManager.getHeader());
    }
    
    public void postPreferenceData(int user_id, PreferencesPostModel model) {
        
        mDataManager.postPreferenceData(user_id, mDataManager.getHeader(), model);
    }
    
    /**
     * Reads the stored user, replaces its interest list and saves it back, so getUser must return
     * a user here.
     */
    public void updateUser(List<String> interestTypes) {
        User user = mDataManager.getUser();
        user.setInterest(interestTypes);
        mDataManager.saveUser(user);
        
    }
    
}
