/*
 * Declares the one callback the edit-profile presenter makes on its screen.
 */
package com.belmetor.hook.ui.editProfile;

import com.belmetor.hook.data.model.common.User;

import unnamed.MvpView;

/**
 * Edit-profile screen (EditProfilePresenter).
 */
public interface EditProfileView extends MvpView {

    /**
     * Receives the stored user so the form starts out filled in.
     */
    void preFillData(User user);
}
