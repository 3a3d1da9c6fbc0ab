/*
 * Fills FragmentNotification's injected members: the BaseFragment injector runs first, and then
 * the presenter field is set from its provider. create builds such an injector from the two given
 * dependencies.
 */
package com.belmetor.hook.ui.profile;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentNotification_MembersInjector implements MembersInjector<FragmentNotification> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NotificationPresenter> mNotificationPresenterProvider;

  public FragmentNotification_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NotificationPresenter> mNotificationPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNotificationPresenterProvider != null;
    this.mNotificationPresenterProvider = mNotificationPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentNotification instance) {
    // A null instance is refused outright, while the constructor's asserts check the dependencies
    // only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get on each injection, and whether that yields a shared presenter depends on how the
    // provider is bound.
    instance.mNotificationPresenter = mNotificationPresenterProvider.get();
  }

  public static MembersInjector<FragmentNotification> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NotificationPresenter> mNotificationPresenterProvider) {
    return new FragmentNotification_MembersInjector(
        supertypeInjector, mNotificationPresenterProvider);
  }
}
