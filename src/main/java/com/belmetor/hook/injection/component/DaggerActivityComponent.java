/*
 * Wires a DataManager taken from an ApplicationComponent into per-screen presenters, and hands
 * those presenters to screen activities through Dagger's Provider and MembersInjector types. A
 * Builder collects an ApplicationComponent and an ActivityModule, checks that both are present,
 * and constructs the component. Construction runs initialize, which builds one DataManager
 * provider, then each presenter provider on top of it, then each activity injector on top of its
 * presenter provider. Each inject overload then passes the activity to the matching injector
 * field, or to a no-op injector for screens that receive nothing. The fields are written only
 * during construction and are only read afterwards.
 */
package com.belmetor.hook.injection.component;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.injection.module.ActivityModule;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.description.ActivityProductDescription_MembersInjector;
import com.belmetor.hook.ui.description.ProductDescriptionPresenter;
import com.belmetor.hook.ui.description.ProductDescriptionPresenter_Factory;
import com.belmetor.hook.ui.description.descriptionPager.GalleryActivity;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ActivityFirstTemplate;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ActivityFirstTemplate_MembersInjector;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.FirstTemplatePresenter;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.FirstTemplatePresenter_Factory;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.ActivitySecondTemplate;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.ActivitySecondTemplate_MembersInjector;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.SecondTemplatePresenter;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.SecondTemplatePresenter_Factory;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplateActivity;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplateActivity_MembersInjector;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplatePresenter;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplatePresenter_Factory;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ActivityThirdTemplate;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ActivityThirdTemplate_MembersInjector;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ThirdTemplatePresenter;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ThirdTemplatePresenter_Factory;
import com.belmetor.hook.ui.editProfile.ActivityEditProfile;
import com.belmetor.hook.ui.editProfile.ActivityEditProfile_MembersInjector;
import com.belmetor.hook.ui.editProfile.EditProfilePresenter;
import com.belmetor.hook.ui.editProfile.EditProfilePresenter_Factory;
import com.belmetor.hook.ui.editWishList.EditWishListPresenter;
import com.belmetor.hook.ui.editWishList.EditWishListPresenter_Factory;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity_MembersInjector;
import com.belmetor.hook.ui.forceTouch.ActivityForceTouch;
import com.belmetor.hook.ui.forceTouch.ActivityForceTouch_MembersInjector;
import com.belmetor.hook.ui.forceTouch.ForceTouchPresenter;
import com.belmetor.hook.ui.forceTouch.ForceTouchPresenter_Factory;
import com.belmetor.hook.ui.interest.ActivityInterest;
import com.belmetor.hook.ui.landingscreen.ActivityHostSelection;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.landingscreen.ActivityLanding_MembersInjector;
import com.belmetor.hook.ui.landingscreen.ActivityPriceRange;
import com.belmetor.hook.ui.landingscreen.ActivityPriceRange_MembersInjector;
import com.belmetor.hook.ui.landingscreen.LandingPresenter;
import com.belmetor.hook.ui.landingscreen.LandingPresenter_Factory;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections_MembersInjector;
import com.belmetor.hook.ui.landingscreen.collections.CollectionPresenter;
import com.belmetor.hook.ui.landingscreen.collections.CollectionPresenter_Factory;
import com.belmetor.hook.ui.landingscreen.collections.brand.ActivityCollectionsBrand;
import com.belmetor.hook.ui.landingscreen.collections.brand.ActivityCollectionsBrand_MembersInjector;
import com.belmetor.hook.ui.landingscreen.collections.brand.BrandCollectionsPresenter;
import com.belmetor.hook.ui.landingscreen.collections.brand.BrandCollectionsPresenter_Factory;
import com.belmetor.hook.ui.landingscreen.list.ListPresenter;
import com.belmetor.hook.ui.landingscreen.list.ListPresenter_Factory;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister_MembersInjector;
import com.belmetor.hook.ui.loginRegister.LoginRegisterPresenter;
import com.belmetor.hook.ui.loginRegister.LoginRegisterPresenter_Factory;
import com.belmetor.hook.ui.manageAccount.ActivityManageAccount;
import com.belmetor.hook.ui.preferences.PreferencesActivity;
import com.belmetor.hook.ui.preferences.PreferencesActivity_MembersInjector;
import com.belmetor.hook.ui.preferences.PreferencesPresenter;
import com.belmetor.hook.ui.preferences.PreferencesPresenter_Factory;
import com.belmetor.hook.ui.productDetail.ActivityViewAllSimilarProducts;
import com.belmetor.hook.ui.productDetail.ActivityViewAllSimilarProducts_MembersInjector;
import com.belmetor.hook.ui.productDetail.ProductDetailPresenter;
import com.belmetor.hook.ui.productDetail.ProductDetailPresenter_Factory;
import com.belmetor.hook.ui.search.ActivityAutocomplete;
import com.belmetor.hook.ui.search.ActivityAutocomplete_MembersInjector;
import com.belmetor.hook.ui.search.ActivityNewSearchTemplate;
import com.belmetor.hook.ui.search.ActivityNewSearchTemplate_MembersInjector;
import com.belmetor.hook.ui.search.ActivitySearch;
import com.belmetor.hook.ui.search.ActivitySearchFromtext;
import com.belmetor.hook.ui.search.ActivitySearchFromtext_MembersInjector;
import com.belmetor.hook.ui.search.ActivitySearch_MembersInjector;
import com.belmetor.hook.ui.search.Pager.AutocompletePresenter;
import com.belmetor.hook.ui.search.Pager.AutocompletePresenter_Factory;
import com.belmetor.hook.ui.search.SearchPresenter;
import com.belmetor.hook.ui.search.SearchPresenter_Factory;
import com.belmetor.hook.ui.selectMove.ActivitySelectAndMove;
import com.belmetor.hook.ui.selectMove.ActivitySelectAndMove_MembersInjector;
import com.belmetor.hook.ui.selectMove.SelectMoveActivityPresenter;
import com.belmetor.hook.ui.selectMove.SelectMoveActivityPresenter_Factory;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts_MembersInjector;
import com.belmetor.hook.ui.similarProducts.SimilarProductPresenter;
import com.belmetor.hook.ui.similarProducts.SimilarProductPresenter_Factory;
import com.belmetor.hook.ui.snapSearch.ActivitySnapSearch;
import com.belmetor.hook.ui.snapSearch.snapSimilarProduct.ActivitySnapSimilarProducts;
import com.belmetor.hook.ui.snapSearch.snapSimilarProduct.ActivitySnapSimilarProducts_MembersInjector;
import com.belmetor.hook.ui.sortRefine.ActivitySortRefine;
import com.belmetor.hook.ui.sortRefine.ActivitySortRefine_MembersInjector;
import com.belmetor.hook.ui.splash.SplashActivity;
import com.belmetor.hook.ui.splash.SplashActivity_MembersInjector;
import com.belmetor.hook.ui.splash.SplashPresenter;
import com.belmetor.hook.ui.splash.SplashPresenter_Factory;
import com.belmetor.hook.ui.base.BaseActivity;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import unnamed.ActivityComponent;
import unnamed.ApplicationComponent;
import dagger.internal.Factory;
import dagger.MembersInjector;

/**
 * Implements ActivityComponent; because the constructor is private, instances come only from
 * Builder.build(), which has already checked both dependencies.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Root of every presenter provider below: each presenter factory is given this same object in
     * initialize, so reassigning this field afterwards would not reach any of them.
     */
    private Provider<DataManager> dataManagerProvider;
    /**
     * Fields come in pairs, a presenter provider followed by the injector that reads it, but the
     * pairing is not strict: searchPresenterProvider feeds three injectors, and
     * similarProductPresenterProvider and preferencesPresenterProvider feed two each.
     */
    private Provider<LoginRegisterPresenter> loginRegisterPresenterProvider;
    private MembersInjector<ActivityLoginRegister> activityLoginRegisterMembersInjector;
    private Provider<SimilarProductPresenter> similarProductPresenterProvider;
    private MembersInjector<ActivitySimilarProducts> activitySimilarProductsMembersInjector;
    private Provider<SearchPresenter> searchPresenterProvider;
    private MembersInjector<ActivitySearch> activitySearchMembersInjector;
    private Provider<AutocompletePresenter> autocompletePresenterProvider;
    private MembersInjector<ActivityAutocomplete> activityAutocompleteMembersInjector;
    private Provider<ProductDescriptionPresenter> productDescriptionPresenterProvider;
    private MembersInjector<ActivityProductDescription> activityProductDescriptionMembersInjector;
    private Provider<ProductDetailPresenter> productDetailPresenterProvider;
    private MembersInjector<ActivityViewAllSimilarProducts> activityViewAllSimilarProductsMembersInjector;
    private Provider<PreferencesPresenter> preferencesPresenterProvider;
    private MembersInjector<PreferencesActivity> preferencesActivityMembersInjector;
    private Provider<SplashPresenter> splashPresenterProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private Provider<EditWishListPresenter> editWishListPresenterProvider;
    private MembersInjector<EditWishlistActivity> editWishlistActivityMembersInjector;
    private Provider<ListPresenter> listPresenterProvider;
    private MembersInjector<ActivitySortRefine> activitySortRefineMembersInjector;
    private Provider<BrandCollectionsPresenter> brandCollectionsPresenterProvider;
    private MembersInjector<ActivityCollectionsBrand> activityCollectionsBrandMembersInjector;
    private Provider<SelectMoveActivityPresenter> selectMoveActivityPresenterProvider;
    private MembersInjector<ActivitySelectAndMove> activitySelectAndMoveMembersInjector;
    private Provider<EditProfilePresenter> editProfilePresenterProvider;
    private MembersInjector<ActivityEditProfile> activityEditProfileMembersInjector;
    private Provider<LandingPresenter> landingPresenterProvider;
    private MembersInjector<ActivityLanding> activityLandingMembersInjector;
    private Provider<FirstTemplatePresenter> firstTemplatePresenterProvider;
    private MembersInjector<ActivityFirstTemplate> activityFirstTemplateMembersInjector;
    private Provider<SecondTemplatePresenter> secondTemplatePresenterProvider;
    private MembersInjector<ActivitySecondTemplate> activitySecondTemplateMembersInjector;
    private Provider<ThirdTemplatePresenter> thirdTemplatePresenterProvider;
    private MembersInjector<ActivityThirdTemplate> activityThirdTemplateMembersInjector;
    /**
     * Has no presenter provider of its own; in initialize it is built from
     * similarProductPresenterProvider, the same provider used for ActivitySimilarProducts.
     */
    private MembersInjector<ActivitySnapSimilarProducts> activitySnapSimilarProductsMembersInjector;
    private Provider<CollectionPresenter> collectionPresenterProvider;
    private MembersInjector<ActivityCollections> activityCollectionsMembersInjector;
    private Provider<ForceTouchPresenter> forceTouchPresenterProvider;
    private MembersInjector<ActivityForceTouch> activityForceTouchMembersInjector;
    /**
     * This injector and the one for ActivitySearchFromtext both read searchPresenterProvider
     * rather than a provider of their own.
     */
    private MembersInjector<ActivityNewSearchTemplate> activityNewSearchTemplateMembersInjector;
    private MembersInjector<ActivitySearchFromtext> activitySearchFromtextMembersInjector;
    /**
     * Built from preferencesPresenterProvider, so ActivityPriceRange receives the same presenter
     * type as PreferencesActivity.
     */
    private MembersInjector<ActivityPriceRange> activityPriceRangeMembersInjector;
    private Provider<SectionTemplatePresenter> sectionTemplatePresenterProvider;
    private MembersInjector<SectionTemplateActivity> sectionTemplateActivityMembersInjector;

    /**
     * Runs once per build() call, and initialize fills every field before the instance is
     * returned, so no inject method can observe a null injector.
     */
    private DaggerActivityComponent(Builder builder) {
        // Checked only when JVM assertions are enabled; the sole caller is build(), which passes
        // itself, so the argument is non-null on that path anyway.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for callers: set applicationComponent and activityModule on the returned
     * Builder, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order of assignments matters because each create call receives the current value of an
     * earlier field. For example, moving the ActivityLoginRegister injector above
     * loginRegisterPresenterProvider would hand it null, and moving any presenter factory above
     * dataManagerProvider would do the same. New pairs must therefore be added after the providers
     * they read.
     */
    private void initialize(final Builder builder) {

        // Adapts ApplicationComponent.dataManager() into a Provider so that the presenter
        // factories can take it as an ordinary dependency.
        this.dataManagerProvider =
            new Factory<DataManager>() {
                // Copied from the builder when this anonymous object is created inside initialize.
                // Later calls to the builder's setters therefore do not change which application
                // component an already-built component queries.
                private final ApplicationComponent applicationComponent = builder.applicationComponent;

                @Override
                public DataManager get() {
                    // Nothing is cached here: every get() asks the application component again, so
                    // whether the same DataManager comes back each time is decided by that
                    // component.
                    DataManager provided = applicationComponent.dataManager();
                    // A null result fails immediately at lookup with this message, rather than
                    // letting a null DataManager reach a presenter and fail later somewhere less
                    // obvious.
                    if (provided == null) {
                        throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                    }
                    return provided;
                }
            };

        // The noOp members injector means the factory performs no field injection on the
        // presenter; its single dependency is dataManagerProvider, which every presenter factory
        // below shares.
        this.loginRegisterPresenterProvider =
                LoginRegisterPresenter_Factory.create(
                        MembersInjectors.<LoginRegisterPresenter>noOp(), dataManagerProvider);

        // The BaseActivity noOp injector means the superclass contributes nothing to inject; only
        // the presenter supplied by loginRegisterPresenterProvider is placed into the activity
        // when injectMembers runs.
        this.activityLoginRegisterMembersInjector =
                ActivityLoginRegister_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), loginRegisterPresenterProvider);

        // This provider is read twice: by the ActivitySimilarProducts injector just below and by
        // the ActivitySnapSimilarProducts injector further down, so it must stay above both.
        this.similarProductPresenterProvider =
                SimilarProductPresenter_Factory.create(
                        MembersInjectors.<SimilarProductPresenter>noOp(), dataManagerProvider);

        this.activitySimilarProductsMembersInjector =
                ActivitySimilarProducts_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), similarProductPresenterProvider);

        // Shared by three injectors, for ActivitySearch, ActivityNewSearchTemplate and
        // ActivitySearchFromtext; changing its dependencies changes what all three screens
        // receive.
        this.searchPresenterProvider =
                SearchPresenter_Factory.create(
                        MembersInjectors.<SearchPresenter>noOp(), dataManagerProvider);

        this.activitySearchMembersInjector =
                ActivitySearch_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), searchPresenterProvider);

        this.autocompletePresenterProvider =
                AutocompletePresenter_Factory.create(
                        MembersInjectors.<AutocompletePresenter>noOp(), dataManagerProvider);

        this.activityAutocompleteMembersInjector =
                ActivityAutocomplete_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), autocompletePresenterProvider);

        this.productDescriptionPresenterProvider =
                ProductDescriptionPresenter_Factory.create(
                        MembersInjectors.<ProductDescriptionPresenter>noOp(), dataManagerProvider);

        this.activityProductDescriptionMembersInjector =
                ActivityProductDescription_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), productDescriptionPresenterProvider);

        // The only injector in this class that reads this provider is the one for
        // ActivityViewAllSimilarProducts.
        this.productDetailPresenterProvider =
                ProductDetailPresenter_Factory.create(
                        MembersInjectors.<ProductDetailPresenter>noOp(), dataManagerProvider);

        this.activityViewAllSimilarProductsMembersInjector =
                ActivityViewAllSimilarProducts_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), productDetailPresenterProvider);

        // Read by two injectors: PreferencesActivity below and ActivityPriceRange near the end of
        // initialize.
        this.preferencesPresenterProvider =
                PreferencesPresenter_Factory.create(
                        MembersInjectors.<PreferencesPresenter>noOp(), dataManagerProvider);

        this.preferencesActivityMembersInjector =
                PreferencesActivity_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), preferencesPresenterProvider);

        this.splashPresenterProvider =
                SplashPresenter_Factory.create(
                        MembersInjectors.<SplashPresenter>noOp(), dataManagerProvider);

        this.splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), splashPresenterProvider);

        this.editWishListPresenterProvider =
                EditWishListPresenter_Factory.create(
                        MembersInjectors.<EditWishListPresenter>noOp(), dataManagerProvider);

        this.editWishlistActivityMembersInjector =
                EditWishlistActivity_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), editWishListPresenterProvider);

        // Its only consumer here is the ActivitySortRefine injector; no inject overload for a list
        // screen exists in this class.
        this.listPresenterProvider =
                ListPresenter_Factory.create(
                        MembersInjectors.<ListPresenter>noOp(), dataManagerProvider);

        this.activitySortRefineMembersInjector =
                ActivitySortRefine_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), listPresenterProvider);

        this.brandCollectionsPresenterProvider =
                BrandCollectionsPresenter_Factory.create(
                        MembersInjectors.<BrandCollectionsPresenter>noOp(), dataManagerProvider);

        this.activityCollectionsBrandMembersInjector =
                ActivityCollectionsBrand_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), brandCollectionsPresenterProvider);

        this.selectMoveActivityPresenterProvider =
                SelectMoveActivityPresenter_Factory.create(
                        MembersInjectors.<SelectMoveActivityPresenter>noOp(), dataManagerProvider);

        this.activitySelectAndMoveMembersInjector =
                ActivitySelectAndMove_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), selectMoveActivityPresenterProvider);

        this.editProfilePresenterProvider =
                EditProfilePresenter_Factory.create(
                        MembersInjectors.<EditProfilePresenter>noOp(), dataManagerProvider);

        this.activityEditProfileMembersInjector =
                ActivityEditProfile_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), editProfilePresenterProvider);

        this.landingPresenterProvider =
                LandingPresenter_Factory.create(
                        MembersInjectors.<LandingPresenter>noOp(), dataManagerProvider);

        this.activityLandingMembersInjector =
                ActivityLanding_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), landingPresenterProvider);

        this.firstTemplatePresenterProvider =
                FirstTemplatePresenter_Factory.create(
                        MembersInjectors.<FirstTemplatePresenter>noOp(), dataManagerProvider);

        this.activityFirstTemplateMembersInjector =
                ActivityFirstTemplate_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), firstTemplatePresenterProvider);

        this.secondTemplatePresenterProvider =
                SecondTemplatePresenter_Factory.create(
                        MembersInjectors.<SecondTemplatePresenter>noOp(), dataManagerProvider);

        this.activitySecondTemplateMembersInjector =
                ActivitySecondTemplate_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), secondTemplatePresenterProvider);

        this.thirdTemplatePresenterProvider =
                ThirdTemplatePresenter_Factory.create(
                        MembersInjectors.<ThirdTemplatePresenter>noOp(), dataManagerProvider);

        this.activityThirdTemplateMembersInjector =
                ActivityThirdTemplate_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), thirdTemplatePresenterProvider);

        // Reuses the similar-products presenter provider created earlier in this method, which is
        // why this assignment must stay below that one.
        this.activitySnapSimilarProductsMembersInjector =
                ActivitySnapSimilarProducts_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), similarProductPresenterProvider);

        this.collectionPresenterProvider =
                CollectionPresenter_Factory.create(
                        MembersInjectors.<CollectionPresenter>noOp(), dataManagerProvider);

        this.activityCollectionsMembersInjector =
                ActivityCollections_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), collectionPresenterProvider);

        this.forceTouchPresenterProvider =
                ForceTouchPresenter_Factory.create(
                        MembersInjectors.<ForceTouchPresenter>noOp(), dataManagerProvider);

        this.activityForceTouchMembersInjector =
                ActivityForceTouch_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), forceTouchPresenterProvider);

        // Second consumer of searchPresenterProvider; the full chain is this injector, then the
        // search presenter factory, then dataManagerProvider, then
        // applicationComponent.dataManager().
        this.activityNewSearchTemplateMembersInjector =
                ActivityNewSearchTemplate_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), searchPresenterProvider);

        // Third consumer of searchPresenterProvider, with the same chain as the
        // ActivityNewSearchTemplate injector above.
        this.activitySearchFromtextMembersInjector =
                ActivitySearchFromtext_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), searchPresenterProvider);

        // Takes preferencesPresenterProvider, not a provider from the landing screen's own
        // presenter, even though ActivityPriceRange sits in the landingscreen package.
        this.activityPriceRangeMembersInjector =
                ActivityPriceRange_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), preferencesPresenterProvider);

        // Last pair assigned; like every presenter here it depends only on dataManagerProvider, so
        // it could move anywhere after that field as long as it stays above its own injector.
        this.sectionTemplatePresenterProvider =
                SectionTemplatePresenter_Factory.create(
                        MembersInjectors.<SectionTemplatePresenter>noOp(), dataManagerProvider);

        this.sectionTemplateActivityMembersInjector =
                SectionTemplateActivity_MembersInjector.create(
                        MembersInjectors.<BaseActivity>noOp(), sectionTemplatePresenterProvider);
    }

    /**
     * Passes the activity to its injector; the activity's presenter is set only during this call,
     * from productDescriptionPresenterProvider.
     */
    @Override
    public void inject(ActivityProductDescription activity) {
        activityProductDescriptionMembersInjector.injectMembers(activity);
    }

    public void inject(GalleryActivity activity) {
        MembersInjectors.<GalleryActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(ActivityFirstTemplate activity) {
        activityFirstTemplateMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivitySecondTemplate activity) {
        activitySecondTemplateMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SectionTemplateActivity activity) {
        // The presenter comes from sectionTemplatePresenterProvider, the final provider assigned
        // in initialize.
        sectionTemplateActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityThirdTemplate activity) {
        activityThirdTemplateMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityEditProfile activity) {
        activityEditProfileMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditWishlistActivity activity) {
        editWishlistActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityForceTouch activity) {
        activityForceTouchMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityInterest activity) {
        MembersInjectors.<ActivityInterest>noOp().injectMembers(activity);
    }

    @Override
    public void inject(ActivityHostSelection activity) {
        MembersInjectors.<ActivityHostSelection>noOp().injectMembers(activity);
    }

    @Override
    public void inject(ActivityLanding activity) {
        activityLandingMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityPriceRange activity) {
        activityPriceRangeMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityCollections activity) {
        activityCollectionsMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityCollectionsBrand activity) {
        activityCollectionsBrandMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityLoginRegister activity) {
        activityLoginRegisterMembersInjector.injectMembers(activity);
    }

    public void inject(ActivityManageAccount activity) {
        MembersInjectors.<ActivityManageAccount>noOp().injectMembers(activity);
    }

    @Override
    public void inject(PreferencesActivity activity) {
        preferencesActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityViewAllSimilarProducts activity) {
        activityViewAllSimilarProductsMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityAutocomplete activity) {
        activityAutocompleteMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivityNewSearchTemplate activity) {
        // Receives a SearchPresenter through the same provider as ActivitySearch and
        // ActivitySearchFromtext.
        activityNewSearchTemplateMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivitySearch activity) {
        activitySearchMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivitySearchFromtext activity) {
        activitySearchFromtextMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivitySelectAndMove activity) {
        activitySelectAndMoveMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivitySimilarProducts activity) {
        activitySimilarProductsMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivitySnapSearch activity) {
        MembersInjectors.<ActivitySnapSearch>noOp().injectMembers(activity);
    }

    @Override
    public void inject(ActivitySnapSimilarProducts activity) {
        // Uses the injector built from similarProductPresenterProvider, shared with
        // ActivitySimilarProducts.
        activitySnapSimilarProductsMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivitySortRefine activity) {
        // The presenter supplied here comes from listPresenterProvider.
        activitySortRefineMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
        // Fills SplashActivity from splashPresenterProvider; like every other overload, it relies
        // on construction having completed.
        splashActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two dependencies for build(); setters may be called in any order and more than
     * once, with the last non-null value kept.
     */
    public static final class Builder {
        /**
         * Must be non-null before build() succeeds; the setter below also refuses null.
         */
        private ActivityModule activityModule;
        /**
         * Read by initialize when the DataManager provider is created, so its value at build()
         * time is the one the component keeps.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private, so builder() is the only way to obtain an instance.
         */
        private Builder() {
        }

        /**
         * Checks activityModule first, then applicationComponent, so if both are missing the
         * message names activityModule. Each call constructs a new, independent component with its
         * own provider and injector objects, so one builder can produce several components.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new DaggerActivityComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException naming the parameter, so the mistake
         * surfaces at the setter call rather than later as an IllegalStateException from build().
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Same eager null check; this is the object whose dataManager() method every presenter
         * ultimately draws from.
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
