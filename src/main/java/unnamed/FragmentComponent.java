/*
 * Declares the members-injection entry points for the fragment screens, one inject overload per
 * fragment class, which the Dagger-generated implementation answers by filling that fragment's
 * injected fields. HasFragmentComponent is the interface that hands one of these out. As with the
 * activity component, Dagger matches on the argument's static type and injects only that type's
 * members, so each new fragment needs an overload of its own.
 */
package unnamed;

import com.belmetor.hook.ui.landingscreen.FragmentSearch;
import com.belmetor.hook.ui.landingscreen.account.FragmentProfile;
import com.belmetor.hook.ui.landingscreen.collections.FragmentCollections;
import com.belmetor.hook.ui.landingscreen.list.FragmentList;
import com.belmetor.hook.ui.landingscreen.list.trending.TrendingListFragment;
import com.belmetor.hook.ui.loginRegister.forgotPassword.FragmentForgotPassword;
import com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword.FragmentChangePassword;
import com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken.FragmentVerifyToken;
import com.belmetor.hook.ui.loginRegister.instagramLogin.FragmentInstagramLogin;
import com.belmetor.hook.ui.loginRegister.login.FragmentLogin;
import com.belmetor.hook.ui.loginRegister.register.FragmentRegister;
import com.belmetor.hook.ui.manageAccount.FragmentManageAccount;
import com.belmetor.hook.ui.profile.FragmentLikes;
import com.belmetor.hook.ui.profile.FragmentNotification;
import com.belmetor.hook.ui.profile.FragmentWishlist;
import com.belmetor.hook.ui.selectMove.FragmentSelectAndMove;
import com.belmetor.hook.ui.snapSearch.snap.FragmentSnapSearch;
import com.belmetor.hook.ui.sortRefine.FragmentSearchRefine;
import com.belmetor.hook.ui.sortRefine.LocalFragmentSearchRefine;

/**
 * Injects the fragment screens; built by DaggerFragmentComponent.
 */
public interface FragmentComponent {

    void inject(FragmentSearch fragment);

    void inject(FragmentProfile fragment);

    void inject(FragmentCollections fragment);

    void inject(FragmentList fragment);

    void inject(TrendingListFragment fragment);

    /**
     * The three steps of password recovery are separate fragments, so each one is injected on its
     * own.
     */
    void inject(FragmentForgotPassword fragment);

    void inject(FragmentChangePassword fragment);

    void inject(FragmentVerifyToken fragment);

    void inject(FragmentInstagramLogin fragment);

    void inject(FragmentLogin fragment);

    void inject(FragmentRegister fragment);

    void inject(FragmentManageAccount fragment);

    void inject(FragmentLikes fragment);

    void inject(FragmentNotification fragment);

    void inject(FragmentWishlist fragment);

    void inject(FragmentSelectAndMove fragment);

    void inject(FragmentSnapSearch fragment);

    /**
     * The remote and local refine fragments are listed separately; if one extends the other, the
     * parent's overload would fill only the parent's fields.
     */
    void inject(FragmentSearchRefine fragment);

    void inject(LocalFragmentSearchRefine fragment);
}
