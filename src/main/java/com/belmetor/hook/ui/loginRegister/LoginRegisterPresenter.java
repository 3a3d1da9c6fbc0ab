/*
 * Presenter for the login/register screen that hands each request straight to DataManager and
 * keeps no state of its own. The network calls return nothing through these methods. Only initUi
 * talks to the attached view, and isLoggedIn passes back DataManager's session flag.
 */
package com.belmetor.hook.ui.loginRegister;

import com.facebook.login.LoginResult;
import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.User;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginRegisterPresenter extends BasePresenter<LoginRegisterMvpView> {

    private final DataManager mDataManager;

    @Inject
    public LoginRegisterPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(LoginRegisterMvpView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();

    }

    public void initUi() {
        // A view must be attached through attachView first, because the result of getMvpView() is
        // used directly when the user is already logged in.
        if (mDataManager.isLoggedIn())
            getMvpView().callLandingScreen();
    }

    public boolean isLoggedIn() {
        return mDataManager.isLoggedIn();
    }

    /**
     * DataManager leaves Facebook, Instagram and Google sign-ups for the screen to store.
     */
    public void saveUser(User user) {
        mDataManager.saveUser(user);
    }

    public void registerSocialUser(String authHeader, SignUpInputModel signUpInputModel) {
        mDataManager.RegisterSocialUser(authHeader, signUpInputModel);
    }

    public void getUserDetailsFromFB(LoginResult loginResult) {
        mDataManager.getUserDetailsFromFacebook(loginResult);
    }

    public void getUserInfoFromInsta(String code1) {
        mDataManager.getUserInfoFromInstagram(code1);
    }

    public void getFsmToken(FcmInputModel model) {
        mDataManager.getFcmToken(model);
    }

    public void likeProductApiCall(){
        // Gathers the Mongo id of each locally liked product and sends all of them in one like
        // request, using the stored header. A null local list sends an empty id list. Each entry
        // is cast to Product, so the list must hold only Product objects.
        List<String> ids=new ArrayList<>();
        if(mDataManager.getLocalLikes()!=null)
        for(int i=0;i<mDataManager.getLocalLikes().size();i++){
            ids.add(((Product) mDataManager.getLocalLikes().get(i)).getMongoId());
        }
        mDataManager.likeApiCall(new LikeInputModel(ids),mDataManager.getHeader(), 1);
    }
}
