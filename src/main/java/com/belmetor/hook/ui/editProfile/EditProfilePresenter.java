/*
 * Presenter for the edit-profile screen that sends profile, photo and password requests through
 * DataManager and pushes the stored user into the attached view. The three request methods each
 * read the header from DataManager at call time and pass it along with the caller's data.
 */
package com.belmetor.hook.ui.editProfile;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.changePassword.ChangePasswordInputModel;
import com.belmetor.hook.data.model.editProfile.EditProfileInputModel;
import okhttp3.RequestBody;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

public class EditProfilePresenter extends BasePresenter<EditProfileView> {

    private final DataManager mDataManager;

    @Inject
    public EditProfilePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * attachView and detachView only delegate to BasePresenter and add no behaviour of their own.
     */
    @Override
    public void attachView(EditProfileView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Needs an attached view, because the user read from DataManager is handed straight to
     * getMvpView().
     */
    public void fillUserData() {
        getMvpView().preFillData(mDataManager.getUser());
    }

    public void postEditProfileData(EditProfileInputModel model) {
        mDataManager.postEditProfileData(mDataManager.getHeader(),model);
    }

    /**
     * The header is fetched again on every call, so a header changed in DataManager is used by the
     * next request.
     */
    public void updateProfileApiCall(RequestBody profileImage, String firstName, String lastName) {
        mDataManager.updateProfileApiCall(mDataManager.getHeader(),profileImage, firstName,lastName);
    }

    public void changePasswordApiCall(ChangePasswordInputModel changePasswordInputModel) {
        // The argument order here is model first and header second, the reverse of the other two
        // calls.
        mDataManager.changePasswordApiCall(changePasswordInputModel,mDataManager.getHeader());
    }
}
