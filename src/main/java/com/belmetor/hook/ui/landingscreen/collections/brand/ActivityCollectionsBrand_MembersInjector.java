/*
 * Injects an ActivityCollectionsBrand instance for Dagger. BaseActivity's members are injected
 * first, then mBrandCollectionsPresenter is set from its provider. create is the factory the
 * component uses, and both dependencies are asserted non-null when the injector is built.
 */
package com.belmetor.hook.ui.landingscreen.collections.brand;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityCollectionsBrand_MembersInjector implements MembersInjector<ActivityCollectionsBrand> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<BrandCollectionsPresenter> mBrandCollectionsPresenterProvider;

  public ActivityCollectionsBrand_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BrandCollectionsPresenter> mBrandCollectionsPresenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null dependency fails
    // later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBrandCollectionsPresenterProvider != null;
    this.mBrandCollectionsPresenterProvider = mBrandCollectionsPresenterProvider;
  }

  public static MembersInjector<ActivityCollectionsBrand> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<BrandCollectionsPresenter> mBrandCollectionsPresenterProvider) {
    return new ActivityCollectionsBrand_MembersInjector(supertypeInjector, mBrandCollectionsPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityCollectionsBrand instance) {
    // Injecting into null is rejected at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, so BaseActivity's fields are ready before the presenter
    // field is set.
    supertypeInjector.injectMembers(instance);
    instance.mBrandCollectionsPresenter = mBrandCollectionsPresenterProvider.get();
  }
}
