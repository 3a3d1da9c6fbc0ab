/*
 * Injects an ActivityAutocomplete's dependencies. The BaseActivity injector runs first, then
 * mAutocompletePresenter is set from its provider, so base-class fields are in place before the
 * presenter field. A null instance is rejected with a NullPointerException before anything is
 * injected.
 */
package com.belmetor.hook.ui.search;

import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.search.Pager.AutocompletePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityAutocomplete_MembersInjector implements MembersInjector<ActivityAutocomplete> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AutocompletePresenter> mAutocompletePresenterProvider;

  public ActivityAutocomplete_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AutocompletePresenter> mAutocompletePresenterProvider) {
    // Assertions only run when the JVM enables them, so a null argument may pass here unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAutocompletePresenterProvider != null;
    this.mAutocompletePresenterProvider = mAutocompletePresenterProvider;
  }

  public static MembersInjector<ActivityAutocomplete> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AutocompletePresenter> mAutocompletePresenterProvider) {
    // Factory used in place of the constructor; it does the same thing.
    return new ActivityAutocomplete_MembersInjector(supertypeInjector, mAutocompletePresenterProvider);
  }

  @Override
  public void injectMembers(ActivityAutocomplete instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Asks the provider on every call, so whether two activities share one presenter depends on
    // the provider's scope.
    instance.mAutocompletePresenter = mAutocompletePresenterProvider.get();
  }
}
