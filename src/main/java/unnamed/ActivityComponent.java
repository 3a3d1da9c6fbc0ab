/*
 * Declares the members-injection entry points for the app's activity screens: each inject overload
 * takes one activity class, and the implementation Dagger generates fills that activity's injected
 * fields when the activity passes itself in. Dagger picks the overload by the argument's static
 * type and injects only the members that type declares or inherits. Every activity that needs
 * injection therefore needs an overload naming its own class; a new screen without one either
 * fails to compile its inject call or gets only a supertype's fields.
 */
package unnamed;

import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.description.descriptionPager.GalleryActivity;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ActivityFirstTemplate;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.ActivitySecondTemplate;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplateActivity;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ActivityThirdTemplate;
import com.belmetor.hook.ui.editProfile.ActivityEditProfile;
import com.belmetor.hook.ui.editWishList.EditWishlistActivity;
import com.belmetor.hook.ui.forceTouch.ActivityForceTouch;
import com.belmetor.hook.ui.interest.ActivityInterest;
import com.belmetor.hook.ui.landingscreen.ActivityHostSelection;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.landingscreen.ActivityPriceRange;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections;
import com.belmetor.hook.ui.landingscreen.collections.brand.ActivityCollectionsBrand;
import com.belmetor.hook.ui.loginRegister.ActivityLoginRegister;
import com.belmetor.hook.ui.preferences.PreferencesActivity;
import com.belmetor.hook.ui.productDetail.ActivityViewAllSimilarProducts;
import com.belmetor.hook.ui.search.ActivityAutocomplete;
import com.belmetor.hook.ui.search.ActivityNewSearchTemplate;
import com.belmetor.hook.ui.search.ActivitySearch;
import com.belmetor.hook.ui.search.ActivitySearchFromtext;
import com.belmetor.hook.ui.selectMove.ActivitySelectAndMove;
import com.belmetor.hook.ui.similarProducts.ActivitySimilarProducts;
import com.belmetor.hook.ui.snapSearch.ActivitySnapSearch;
import com.belmetor.hook.ui.snapSearch.snapSimilarProduct.ActivitySnapSimilarProducts;
import com.belmetor.hook.ui.sortRefine.ActivitySortRefine;
import com.belmetor.hook.ui.splash.SplashActivity;

/**
 * Injects the activity screens; built by DaggerActivityComponent.
 */
public interface ActivityComponent {

    /**
     * The product page and its image gallery are injected separately, even though they sit in the
     * same description package.
     */
    void inject(ActivityProductDescription activity);

    void inject(GalleryActivity activity);

    /**
     * One overload for each collection template screen, the section template included.
     */
    void inject(ActivityFirstTemplate activity);

    void inject(ActivitySecondTemplate activity);

    void inject(SectionTemplateActivity activity);

    void inject(ActivityThirdTemplate activity);

    void inject(ActivityEditProfile activity);

    void inject(EditWishlistActivity activity);

    void inject(ActivityForceTouch activity);

    void inject(ActivityInterest activity);

    void inject(ActivityHostSelection activity);

    void inject(ActivityLanding activity);

    void inject(ActivityPriceRange activity);

    void inject(ActivityCollections activity);

    void inject(ActivityCollectionsBrand activity);

    void inject(ActivityLoginRegister activity);

    void inject(PreferencesActivity activity);

    void inject(ActivityViewAllSimilarProducts activity);

    /**
     * Each of the four search entry screens needs its own overload, for the static-type reason
     * given above.
     */
    void inject(ActivityAutocomplete activity);

    void inject(ActivityNewSearchTemplate activity);

    void inject(ActivitySearch activity);

    void inject(ActivitySearchFromtext activity);

    void inject(ActivitySelectAndMove activity);

    void inject(ActivitySimilarProducts activity);

    /**
     * Photo search and its similar-products result are two screens, injected separately.
     */
    void inject(ActivitySnapSearch activity);

    void inject(ActivitySnapSimilarProducts activity);

    void inject(ActivitySortRefine activity);

    void inject(SplashActivity activity);
}
