/*
 * Fills the dependency fields of an ActivityPriceRange: the BaseActivity injector runs first, then
 * a PreferencesPresenter from the provider is stored in the activity's field, and create only
 * wraps the constructor.
 */
package com.belmetor.hook.ui.landingscreen;

import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.preferences.PreferencesPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityPriceRange_MembersInjector
    implements MembersInjector<ActivityPriceRange> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PreferencesPresenter> mPreferencesPresenterProvider;

  public ActivityPriceRange_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PreferencesPresenter> mPreferencesPresenterProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null argument is stored and fails later, when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPreferencesPresenterProvider != null;
    this.mPreferencesPresenterProvider = mPreferencesPresenterProvider;
  }

  public static MembersInjector<ActivityPriceRange> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PreferencesPresenter> mPreferencesPresenterProvider) {
    return new ActivityPriceRange_MembersInjector(
        supertypeInjector, mPreferencesPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityPriceRange instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before this class's own field, and each call asks the provider
    // again, so whether a fresh presenter comes back depends on that provider.
    supertypeInjector.injectMembers(instance);
    instance.mPreferencesPresenter = mPreferencesPresenterProvider.get();
  }
}
