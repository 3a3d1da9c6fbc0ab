/*
 * Sends the chosen interests to DataManager for logged-in users. Otherwise it hands only the first
 * interest to the view for navigation.
 */
package com.belmetor.hook.ui.interest;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.updateInterest.request.UpdateInterest;
import com.belmetor.hook.data.model.updateInterest.request.User;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import unnamed.InterestView;

public class InterestPresenter extends  BasePresenter<InterestView> {

    private final DataManager mDataManager;

    @Inject
    public InterestPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(InterestView fragment) {
        super.attachView(fragment);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void updateInterest(List<String> interestList)
    {
        // The logged-in path wraps the list in a User and an UpdateInterest request; nothing goes
        // to the view on this path.
        if(mDataManager.isLoggedIn()) {
            User user = new User();
            user.setInterest(interestList);
            UpdateInterest updateInterest = new UpdateInterest(user);
            mDataManager.updateInterest(updateInterest);
        }
        else{
            // The guest path needs a non-empty list, since get(0) on an empty one throws
            // IndexOutOfBoundsException. A view must also be attached.
            getMvpView().navigateToTrending(interestList.get(0));
        }
    
    }

}
