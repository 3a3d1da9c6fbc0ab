/*
 * Injects a PreferencesActivity's fields. It first runs the BaseActivity injector on the instance,
 * then fills mPreferencesPresenter from its provider. The constructor and create take the same two
 * collaborators, and injectMembers must be given a non-null activity.
 */
package com.belmetor.hook.ui.preferences;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PreferencesActivity_MembersInjector implements MembersInjector<PreferencesActivity> {
  private final MembersInjector<BaseActivity>                                      supertypeInjector;
  private final Provider<PreferencesPresenter>           mPreferencesPresenterProvider;

  public PreferencesActivity_MembersInjector(MembersInjector<BaseActivity>         supertypeInjector,
                                             Provider<PreferencesPresenter>        mPreferencesPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPreferencesPresenterProvider != null;
    this.mPreferencesPresenterProvider = mPreferencesPresenterProvider;
  }

  public static MembersInjector<PreferencesActivity> create(MembersInjector<BaseActivity>        supertypeInjector,
                                                            Provider<PreferencesPresenter>       mPreferencesPresenterProvider) {
    return new PreferencesActivity_MembersInjector(supertypeInjector, mPreferencesPresenterProvider);
  }

  @Override
  public void injectMembers(PreferencesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the activity's own field.
    supertypeInjector.injectMembers(instance);
    instance.mPreferencesPresenter = mPreferencesPresenterProvider.get();
  }
}
