/*
 * Dagger factory for InterestPresenter. get constructs one with the DataManager from its provider,
 * then applies members injection, returning a new instance on every call.
 */
package com.belmetor.hook.ui.interest;

import com.belmetor.hook.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InterestPresenter_Factory implements Factory<InterestPresenter> {
  private final MembersInjector<InterestPresenter> membersInjector;
  
  private final Provider<DataManager> dataManagerProvider;

  public InterestPresenter_Factory(
      MembersInjector<InterestPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These null checks only take effect when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InterestPresenter get() {
    InterestPresenter instance = new InterestPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected fields are set before the presenter is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InterestPresenter> create(
      MembersInjector<InterestPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new InterestPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
