/*
 * Wires presenters into fragments, using a DataManager taken from a parent ApplicationComponent.
 * The builder requires both a FragmentModule and the parent component, and the private constructor
 * then runs initialize once. initialize first wraps the parent's dataManager() in a Factory. It
 * then builds one presenter provider per screen on top of that Factory, and finally one members
 * injector per fragment type, fed by that screen's presenter provider. Each inject overload hands
 * its fragment to the matching injector, so a fragment has its presenter only after its inject
 * call has run.
 */
package com.belmetor.hook.injection.component;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.injection.module.FragmentModule;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.landingscreen.FragmentSearch;
import com.belmetor.hook.ui.landingscreen.FragmentSearch_MembersInjector;
import com.belmetor.hook.ui.landingscreen.account.FragmentProfile;
import com.belmetor.hook.ui.landingscreen.account.FragmentProfile_MembersInjector;
import com.belmetor.hook.ui.landingscreen.account.ProfilePresenter;
import com.belmetor.hook.ui.landingscreen.account.ProfilePresenter_Factory;
import com.belmetor.hook.ui.landingscreen.collections.CollectionPresenter;
import com.belmetor.hook.ui.landingscreen.collections.CollectionPresenter_Factory;
import com.belmetor.hook.ui.landingscreen.collections.FragmentCollections;
import com.belmetor.hook.ui.landingscreen.collections.FragmentCollections_MembersInjector;
import com.belmetor.hook.ui.landingscreen.list.FragmentList;
import com.belmetor.hook.ui.landingscreen.list.FragmentList_MembersInjector;
import com.belmetor.hook.ui.landingscreen.list.ListPresenter;
import com.belmetor.hook.ui.landingscreen.list.ListPresenter_Factory;
import com.belmetor.hook.ui.landingscreen.list.trending.TrendingListFragment;
import com.belmetor.hook.ui.landingscreen.list.trending.TrendingListFragment_MembersInjector;
import com.belmetor.hook.ui.loginRegister.forgotPassword.ForgotPasswordPresenter;
import com.belmetor.hook.ui.loginRegister.forgotPassword.ForgotPasswordPresenter_Factory;
import com.belmetor.hook.ui.loginRegister.forgotPassword.FragmentForgotPassword;
import com.belmetor.hook.ui.loginRegister.forgotPassword.FragmentForgotPassword_MembersInjector;
import com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword.ChangePasswordPresenter;
import com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword.ChangePasswordPresenter_Factory;
import com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword.FragmentChangePassword;
import com.belmetor.hook.ui.loginRegister.forgotPassword.changePassword.FragmentChangePassword_MembersInjector;
import com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken.FragmentVerifyToken;
import com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken.FragmentVerifyToken_MembersInjector;
import com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken.VerifyTokenPresenter;
import com.belmetor.hook.ui.loginRegister.forgotPassword.verifyToken.VerifyTokenPresenter_Factory;
import com.belmetor.hook.ui.loginRegister.instagramLogin.FragmentInstagramLogin;
import com.belmetor.hook.ui.loginRegister.instagramLogin.FragmentInstagramLogin_MembersInjector;
import com.belmetor.hook.ui.loginRegister.instagramLogin.InstagramLoginPresenter;
import com.belmetor.hook.ui.loginRegister.instagramLogin.InstagramLoginPresenter_Factory;
import com.belmetor.hook.ui.loginRegister.login.FragmentLogin;
import com.belmetor.hook.ui.loginRegister.login.FragmentLogin_MembersInjector;
import com.belmetor.hook.ui.loginRegister.login.LoginPresenter;
import com.belmetor.hook.ui.loginRegister.login.LoginPresenter_Factory;
import com.belmetor.hook.ui.loginRegister.option.FragmentOptionChooser;
import com.belmetor.hook.ui.loginRegister.register.FragmentRegister;
import com.belmetor.hook.ui.loginRegister.register.FragmentRegister_MembersInjector;
import com.belmetor.hook.ui.loginRegister.register.RegisterPresenter;
import com.belmetor.hook.ui.loginRegister.register.RegisterPresenter_Factory;
import com.belmetor.hook.ui.manageAccount.FragmentManageAccount;
import com.belmetor.hook.ui.manageAccount.FragmentManageAccount_MembersInjector;
import com.belmetor.hook.ui.manageAccount.ManageAccountPresenter;
import com.belmetor.hook.ui.manageAccount.ManageAccountPresenter_Factory;
import com.belmetor.hook.ui.profile.FragmentLikes;
import com.belmetor.hook.ui.profile.FragmentLikes_MembersInjector;
import com.belmetor.hook.ui.profile.FragmentNotification;
import com.belmetor.hook.ui.profile.FragmentNotification_MembersInjector;
import com.belmetor.hook.ui.profile.FragmentWishlist;
import com.belmetor.hook.ui.profile.FragmentWishlist_MembersInjector;
import com.belmetor.hook.ui.profile.LikesPresenter;
import com.belmetor.hook.ui.profile.LikesPresenter_Factory;
import com.belmetor.hook.ui.profile.NotificationPresenter;
import com.belmetor.hook.ui.profile.NotificationPresenter_Factory;
import com.belmetor.hook.ui.profile.WishListPresenter;
import com.belmetor.hook.ui.profile.WishListPresenter_Factory;
import com.belmetor.hook.ui.search.SearchPresenter;
import com.belmetor.hook.ui.search.SearchPresenter_Factory;
import com.belmetor.hook.ui.selectMove.FragmentSelectAndMove;
import com.belmetor.hook.ui.selectMove.FragmentSelectAndMove_MembersInjector;
import com.belmetor.hook.ui.selectMove.SelectAndMovePresenter;
import com.belmetor.hook.ui.selectMove.SelectAndMovePresenter_Factory;
import com.belmetor.hook.ui.snapSearch.snap.FragmentSnapSearch;
import com.belmetor.hook.ui.snapSearch.snap.FragmentSnapSearch_MembersInjector;
import com.belmetor.hook.ui.snapSearch.snap.SnapSearchPresenter;
import com.belmetor.hook.ui.snapSearch.snap.SnapSearchPresenter_Factory;
import com.belmetor.hook.ui.sortRefine.FragmentSearchRefine;
import com.belmetor.hook.ui.sortRefine.FragmentSearchRefine_MembersInjector;
import com.belmetor.hook.ui.sortRefine.LocalFragmentSearchRefine;
import com.belmetor.hook.ui.sortRefine.LocalFragmentSearchRefine_MembersInjector;
import com.belmetor.hook.ui.sortRefine.LocalSearchPresenter;
import com.belmetor.hook.ui.sortRefine.LocalSearchPresenter_Factory;
import com.belmetor.hook.ui.sortRefine.SearchRefinePresenter;
import com.belmetor.hook.ui.sortRefine.SearchRefinePresenter_Factory;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import unnamed.ApplicationComponent;
import dagger.internal.Factory;
import unnamed.FragmentComponent;
import dagger.MembersInjector;

/**
 * None of the presenter providers here is wrapped in ScopedProvider, so this component caches
 * nothing itself. Any sharing of objects between screens comes from how the parent component
 * scopes its DataManager.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * This is not a stored DataManager but a Factory that asks the parent component on every
     * get(). Every presenter provider below is built on this one field.
     */
    private Provider<DataManager> dataManagerProvider;

    /**
     * Fields come in pairs: a Provider that builds one presenter type, followed by the
     * MembersInjector that fills the matching fragment from that provider.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private MembersInjector<FragmentLogin> fragmentLoginMembersInjector;

    private Provider<RegisterPresenter> registerPresenterProvider;

    private MembersInjector<FragmentRegister> fragmentRegisterMembersInjector;

    private Provider<SnapSearchPresenter> snapSearchPresenterProvider;

    private MembersInjector<FragmentSnapSearch> fragmentSnapSearchMembersInjector;

    private Provider<ListPresenter> listPresenterProvider;

    private MembersInjector<FragmentList> fragmentListMembersInjector;

    /**
     * This injector has no presenter field of its own. It is built from listPresenterProvider, the
     * same provider FragmentList's injector uses, so both screens receive ListPresenter instances.
     */
    private MembersInjector<TrendingListFragment> trendingListFragmentMembersInjector;

    private Provider<CollectionPresenter> collectionPresenterProvider;

    private MembersInjector<FragmentCollections> fragmentCollectionsMembersInjector;

    private Provider<LikesPresenter> likesPresenterProvider;

    private MembersInjector<FragmentLikes> fragmentLikesMembersInjector;

    private Provider<WishListPresenter> wishListPresenterProvider;

    private MembersInjector<FragmentWishlist> fragmentWishlistMembersInjector;

    private Provider<NotificationPresenter> notificationPresenterProvider;

    private MembersInjector<FragmentNotification> fragmentNotificationMembersInjector;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private MembersInjector<FragmentProfile> fragmentProfileMembersInjector;

    private Provider<SearchRefinePresenter> searchRefinePresenterProvider;

    private MembersInjector<FragmentSearchRefine> fragmentSearchRefineMembersInjector;

    private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

    private MembersInjector<FragmentForgotPassword> fragmentForgotPasswordMembersInjector;

    private Provider<VerifyTokenPresenter> verifyTokenPresenterProvider;

    private MembersInjector<FragmentVerifyToken> fragmentVerifyTokenMembersInjector;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private MembersInjector<FragmentChangePassword> fragmentChangePasswordMembersInjector;

    private Provider<SelectAndMovePresenter> selectAndMovePresenterProvider;

    private MembersInjector<FragmentSelectAndMove> fragmentSelectAndMoveMembersInjector;

    private Provider<ManageAccountPresenter> manageAccountPresenterProvider;

    private MembersInjector<FragmentManageAccount> fragmentManageAccountMembersInjector;

    private Provider<InstagramLoginPresenter> instagramLoginPresenterProvider;

    private MembersInjector<FragmentInstagramLogin> fragmentInstagramLoginMembersInjector;

    /**
     * Local search and search refine have separate presenter types and providers, so
     * LocalFragmentSearchRefine and FragmentSearchRefine are never handed the same presenter
     * class.
     */
    private Provider<LocalSearchPresenter> localSearchPresenterProvider;

    private MembersInjector<LocalFragmentSearchRefine> localFragmentSearchRefineMembersInjector;

    private Provider<SearchPresenter> searchPresenterProvider;

    private MembersInjector<FragmentSearch> fragmentSearchMembersInjector;

    /**
     * Private, so only Builder.build() can create the component, after it has checked both
     * required inputs.
     */
    private DaggerFragmentComponent(Builder builder) {
        // The assert only fires when assertions are enabled. build() has already ruled out a
        // missing module or parent before this point.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers chain applicationComponent(...) and fragmentModule(...) on the returned Builder
     * before build(). If either is left out, build() throws IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assigned first because every presenter factory below captures this reference when it is
        // created. Assigning it later would leave those factories holding null.
        this.dataManagerProvider =
                new Factory<DataManager>() {
                    // The parent is copied out of the builder once, when this Factory is made, so
                    // later setter calls on the same Builder do not reach this component.
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public DataManager get() {
                        // Calls through to the parent on each get(). With
                        // DaggerApplicationComponent as the parent, that method returns its single
                        // scoped DataManager, so presenters made here all receive that one
                        // instance.
                        DataManager dataManager = applicationComponent.dataManager();
                        // A null from the parent becomes a NullPointerException at injection time
                        // instead of being passed into a presenter's factory.
                        if (dataManager == null) {
                            throw new NullPointerException(
                                    "Cannot return null from a non-@Nullable component method");
                        }
                        return dataManager;
                    }
                };

        // Each presenter factory gets a no-op members injector, so no fields on the presenter are
        // injected after it is built. The DataManager provider is its only input from this graph.
        this.loginPresenterProvider = LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(), dataManagerProvider);

        // The no-op injector for the BaseFragment supertype means nothing is injected at that
        // level. What this fragment receives comes from loginPresenterProvider, which must already
        // be assigned on the line above.
        this.fragmentLoginMembersInjector =
                FragmentLogin_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), loginPresenterProvider);

        // Registration follows the same order as login: the presenter provider first, then the
        // fragment injector that captures it. Swapping the two lines would give the injector a
        // null provider.
        this.registerPresenterProvider = RegisterPresenter_Factory.create(
                MembersInjectors.<RegisterPresenter>noOp(), dataManagerProvider);

        this.fragmentRegisterMembersInjector =
                FragmentRegister_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), registerPresenterProvider);

        // Snap search depends only on DataManager through its presenter. Nothing built here links
        // it to the other search screens.
        this.snapSearchPresenterProvider = SnapSearchPresenter_Factory.create(
                MembersInjectors.<SnapSearchPresenter>noOp(), dataManagerProvider);

        this.fragmentSnapSearchMembersInjector =
                FragmentSnapSearch_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), snapSearchPresenterProvider);

        // listPresenterProvider is read twice: by FragmentList's injector just below, and by
        // TrendingListFragment's injector at the end of initialize. It must stay above both.
        this.listPresenterProvider = ListPresenter_Factory.create(
                MembersInjectors.<ListPresenter>noOp(), dataManagerProvider);

        this.fragmentListMembersInjector =
                FragmentList_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), listPresenterProvider);

        // The collections, likes, wishlist and notification pairs all repeat the same two-step
        // wiring with no cross-links between them.
        this.collectionPresenterProvider = CollectionPresenter_Factory.create(
                MembersInjectors.<CollectionPresenter>noOp(), dataManagerProvider);

        this.fragmentCollectionsMembersInjector =
                FragmentCollections_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), collectionPresenterProvider);

        this.likesPresenterProvider = LikesPresenter_Factory.create(
                MembersInjectors.<LikesPresenter>noOp(), dataManagerProvider);

        this.fragmentLikesMembersInjector =
                FragmentLikes_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), likesPresenterProvider);

        this.wishListPresenterProvider = WishListPresenter_Factory.create(
                MembersInjectors.<WishListPresenter>noOp(), dataManagerProvider);

        this.fragmentWishlistMembersInjector =
                FragmentWishlist_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), wishListPresenterProvider);

        this.notificationPresenterProvider = NotificationPresenter_Factory.create(
                MembersInjectors.<NotificationPresenter>noOp(), dataManagerProvider);

        this.fragmentNotificationMembersInjector =
                FragmentNotification_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), notificationPresenterProvider);

        // The profile presenter and the manage-account presenter are separate types with separate
        // providers. The profile screen and the account-management screen each get their own.
        this.profilePresenterProvider = ProfilePresenter_Factory.create(
                MembersInjectors.<ProfilePresenter>noOp(), dataManagerProvider);

        this.fragmentProfileMembersInjector =
                FragmentProfile_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), profilePresenterProvider);

        // Search refine and local search refine are wired separately; localSearchPresenterProvider
        // further down serves only LocalFragmentSearchRefine.
        this.searchRefinePresenterProvider = SearchRefinePresenter_Factory.create(
                MembersInjectors.<SearchRefinePresenter>noOp(), dataManagerProvider);

        this.fragmentSearchRefineMembersInjector =
                FragmentSearchRefine_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), searchRefinePresenterProvider);

        // The forgot-password, verify-token and change-password screens each get their own
        // presenter provider. Through this component they share only the DataManager provider.
        this.forgotPasswordPresenterProvider = ForgotPasswordPresenter_Factory.create(
                MembersInjectors.<ForgotPasswordPresenter>noOp(), dataManagerProvider);

        this.fragmentForgotPasswordMembersInjector =
                FragmentForgotPassword_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), forgotPasswordPresenterProvider);

        this.verifyTokenPresenterProvider = VerifyTokenPresenter_Factory.create(
                MembersInjectors.<VerifyTokenPresenter>noOp(), dataManagerProvider);

        this.fragmentVerifyTokenMembersInjector =
                FragmentVerifyToken_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), verifyTokenPresenterProvider);

        this.changePasswordPresenterProvider = ChangePasswordPresenter_Factory.create(
                MembersInjectors.<ChangePasswordPresenter>noOp(), dataManagerProvider);

        this.fragmentChangePasswordMembersInjector =
                FragmentChangePassword_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), changePasswordPresenterProvider);

        // Select-and-move follows the same pattern, with its presenter built from DataManager
        // alone.
        this.selectAndMovePresenterProvider = SelectAndMovePresenter_Factory.create(
                MembersInjectors.<SelectAndMovePresenter>noOp(), dataManagerProvider);

        this.fragmentSelectAndMoveMembersInjector =
                FragmentSelectAndMove_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), selectAndMovePresenterProvider);

        this.manageAccountPresenterProvider = ManageAccountPresenter_Factory.create(
                MembersInjectors.<ManageAccountPresenter>noOp(), dataManagerProvider);

        this.fragmentManageAccountMembersInjector =
                FragmentManageAccount_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), manageAccountPresenterProvider);

        // Instagram login has its own presenter type, separate from LoginPresenter, so
        // FragmentLogin and FragmentInstagramLogin are never fed the same presenter class.
        this.instagramLoginPresenterProvider = InstagramLoginPresenter_Factory.create(
                MembersInjectors.<InstagramLoginPresenter>noOp(), dataManagerProvider);

        this.fragmentInstagramLoginMembersInjector =
                FragmentInstagramLogin_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), instagramLoginPresenterProvider);

        this.localSearchPresenterProvider = LocalSearchPresenter_Factory.create(
                MembersInjectors.<LocalSearchPresenter>noOp(), dataManagerProvider);

        this.localFragmentSearchRefineMembersInjector =
                LocalFragmentSearchRefine_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), localSearchPresenterProvider);

        // SearchPresenter backs FragmentSearch only. The other search-related screens above use
        // their own presenter providers.
        this.searchPresenterProvider = SearchPresenter_Factory.create(
                MembersInjectors.<SearchPresenter>noOp(), dataManagerProvider);

        this.fragmentSearchMembersInjector =
                FragmentSearch_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), searchPresenterProvider);

        // Placed last, but it only needs listPresenterProvider, so any position after that field's
        // assignment would work.
        this.trendingListFragmentMembersInjector =
                TrendingListFragment_MembersInjector.create(
                        MembersInjectors.<BaseFragment>noOp(), listPresenterProvider);
    }

    /**
     * Fills the fragment from searchPresenterProvider. It must run before the fragment touches its
     * presenter, or that member is still unset.
     */
    @Override
    public void inject(FragmentSearch fragmentSearch) {
        fragmentSearchMembersInjector.injectMembers(fragmentSearch);
    }

    @Override
    public void inject(FragmentProfile fragmentProfile) {
        fragmentProfileMembersInjector.injectMembers(fragmentProfile);
    }

    @Override
    public void inject(FragmentCollections fragmentCollections) {
        fragmentCollectionsMembersInjector.injectMembers(fragmentCollections);
    }

    @Override
    public void inject(FragmentList fragmentList) {
        fragmentListMembersInjector.injectMembers(fragmentList);
    }

    /**
     * Uses the ListPresenter provider shared with FragmentList. Because that provider is unscoped
     * here, each injection asks it afresh.
     */
    @Override
    public void inject(TrendingListFragment trendingListFragment) {
        trendingListFragmentMembersInjector.injectMembers(trendingListFragment);
    }

    /**
     * The three password-flow overloads below each route to their own injector; none of them
     * shares a presenter provider.
     */
    @Override
    public void inject(FragmentForgotPassword fragmentForgotPassword) {
        fragmentForgotPasswordMembersInjector.injectMembers(fragmentForgotPassword);
    }

    @Override
    public void inject(FragmentChangePassword fragmentChangePassword) {
        fragmentChangePasswordMembersInjector.injectMembers(fragmentChangePassword);
    }

    @Override
    public void inject(FragmentVerifyToken fragmentVerifyToken) {
        fragmentVerifyTokenMembersInjector.injectMembers(fragmentVerifyToken);
    }

    @Override
    public void inject(FragmentInstagramLogin fragmentInstagramLogin) {
        fragmentInstagramLoginMembersInjector.injectMembers(fragmentInstagramLogin);
    }

    /**
     * Routes to the injector built from loginPresenterProvider. The instagram-login overload above
     * uses a different presenter.
     */
    @Override
    public void inject(FragmentLogin fragmentLogin) {
        fragmentLoginMembersInjector.injectMembers(fragmentLogin);
    }

    /**
     * Unlike the other overloads, there is no stored injector. The no-op injector leaves the
     * fragment unchanged, so this call puts nothing into FragmentOptionChooser.
     */
    public void inject(FragmentOptionChooser fragmentOptionChooser) {
        MembersInjectors.<FragmentOptionChooser>noOp().injectMembers(fragmentOptionChooser);
    }

    @Override
    public void inject(FragmentRegister fragmentRegister) {
        fragmentRegisterMembersInjector.injectMembers(fragmentRegister);
    }

    @Override
    public void inject(FragmentManageAccount fragmentManageAccount) {
        fragmentManageAccountMembersInjector.injectMembers(fragmentManageAccount);
    }

    /**
     * The likes, notification and wishlist overloads each pass their fragment to the injector
     * built from that screen's presenter provider.
     */
    @Override
    public void inject(FragmentLikes fragmentLikes) {
        fragmentLikesMembersInjector.injectMembers(fragmentLikes);
    }

    @Override
    public void inject(FragmentNotification fragmentNotification) {
        fragmentNotificationMembersInjector.injectMembers(fragmentNotification);
    }

    @Override
    public void inject(FragmentWishlist fragmentWishlist) {
        fragmentWishlistMembersInjector.injectMembers(fragmentWishlist);
    }

    @Override
    public void inject(FragmentSelectAndMove fragmentSelectAndMove) {
        fragmentSelectAndMoveMembersInjector.injectMembers(fragmentSelectAndMove);
    }

    @Override
    public void inject(FragmentSnapSearch fragmentSnapSearch) {
        fragmentSnapSearchMembersInjector.injectMembers(fragmentSnapSearch);
    }

    /**
     * Goes to the search-refine injector. LocalFragmentSearchRefine has its own overload below,
     * routed to the local-search presenter.
     */
    @Override
    public void inject(FragmentSearchRefine fragmentSearchRefine) {
        fragmentSearchRefineMembersInjector.injectMembers(fragmentSearchRefine);
    }

    @Override
    public void inject(LocalFragmentSearchRefine localFragmentSearchRefine) {
        localFragmentSearchRefineMembersInjector.injectMembers(localFragmentSearchRefine);
    }

    /**
     * Both fields must be set through the setters before build(). The setters reject null
     * immediately, and build() rejects any field that was never set.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * fragmentModule is checked first. When both inputs are missing, the error reports
         * "fragmentModule must be set", and the parent is only reported after the module has been
         * supplied.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException("fragmentModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            // Only reached when both fields are non-null, which is what the private constructor
            // and initialize rely on.
            return new DaggerFragmentComponent(this);
        }

        /**
         * Null fails at once with NullPointerException, so the IllegalStateException in build()
         * only ever means the setter was never called.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            if (fragmentModule == null) {
                throw new NullPointerException("fragmentModule");
            }
            this.fragmentModule = fragmentModule;
            return this;
        }

        /**
         * Only this reference is stored. initialize reads it once, when build() runs, to create
         * the DataManager factory that forwards to the parent.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
