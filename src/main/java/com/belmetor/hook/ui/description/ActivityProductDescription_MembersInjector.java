/*
 * Dagger members injector for ActivityProductDescription. It runs the BaseActivity injector on the
 * instance first and then sets the activity's presenter field from a provider. create is the
 * static entry point that builds one from the two dependencies.
 */
package com.belmetor.hook.ui.description;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityProductDescription_MembersInjector
    implements MembersInjector<ActivityProductDescription> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ProductDescriptionPresenter> mProductDescriptionPresenterProvider;

  public ActivityProductDescription_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductDescriptionPresenter> mProductDescriptionPresenterProvider) {
    // These null checks only run when assertions are enabled; otherwise a null dependency fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductDescriptionPresenterProvider != null;
    this.mProductDescriptionPresenterProvider = mProductDescriptionPresenterProvider;
  }

  public static MembersInjector<ActivityProductDescription> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductDescriptionPresenter> mProductDescriptionPresenterProvider) {
    return new ActivityProductDescription_MembersInjector(
        supertypeInjector, mProductDescriptionPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityProductDescription instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's own field, so BaseActivity's injections are
    // in place when the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mProductDescriptionPresenter = mProductDescriptionPresenterProvider.get();
  }
}
