/*
 * Passes the register screen's requests on to DataManager and checks the sign-up form. The request
 * methods hand their input straight to DataManager and return nothing. validate returns a
 * key/value pair that FragmentRegister reads: the field of the first failing check with its code
 * from Utilities, or ("Success", 100) when every check passes.
 */
package com.belmetor.hook.ui.loginRegister.register;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.ui.base.BasePresenter;
import com.belmetor.hook.utils.MyPair;
import com.belmetor.hook.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.RegisterView;

public class RegisterPresenter extends BasePresenter<RegisterView> {

  private final DataManager mDataManager;

  @Inject public RegisterPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  @Override public void attachView(RegisterView mvpView) {
    super.attachView(mvpView);
  }

  @Override public void detachView() {
    super.detachView();
  }

  public void getFsmToken(FcmInputModel fcmInputModel) {
    mDataManager.getFcmToken(fcmInputModel);
  }

  /**
   * Collects the Mongo ids of the locally stored liked products and sends them in one like request
   * with the stored header. With no local likes the list is sent empty. Each item is cast to
   * Product, so the local list must hold only Product objects.
   */
  public void likeProductApiCall() {
    List<String> likes = new ArrayList<>();
    if (mDataManager.getLocalLikes() != null) {
      for (int i = 0; i < mDataManager.getLocalLikes().size(); i++) {
        likes.add(((Product) mDataManager.getLocalLikes().get(i)).getMongoId());
      }
    }
    mDataManager.likeApiCall(new LikeInputModel(likes), mDataManager.getHeader(),
        1);
  }

  public void registerSocialUser(String type, SignUpInputModel signUpInputModel) {
    mDataManager.RegisterSocialUser(type, signUpInputModel);
  }

  public void registerUser(SignUpInputModel signUpInputModel) {
    mDataManager.RegisterUser(signUpInputModel);
  }

  /**
   * Checks run in a fixed order and stop at the first nonzero Utilities code, which becomes the
   * value. For example, a valid name and email, a password that gives 0, and an unticked box give
   * ("CheckBox", 1). The gender is not checked here.
   */
  public MyPair validate(String name, String mobileEmail, String password, boolean mUserTerms) {
    MyPair mValidationType = new MyPair();
    if (Utilities.validateFirstName(name) != 0) {
      mValidationType.setKey("Name");
      mValidationType.setValue(Utilities.validateFirstName(name));
    } else if (Utilities.validateEmail(mobileEmail) != 0) {
      mValidationType.setKey("Email");
      mValidationType.setValue(Utilities.validateEmail(mobileEmail));
    } else if (Utilities.passwordValidate(password) != 0) {
      mValidationType.setKey("Password");
      mValidationType.setValue(Utilities.passwordValidate(password));
    } else if (!mUserTerms) {
      mValidationType.setKey("CheckBox");
      mValidationType.setValue(1);
    } else {
      mValidationType.setKey("Success");
      mValidationType.setValue(100);
    }
    return mValidationType;
  }
}
