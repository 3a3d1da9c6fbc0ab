/*
 * Fills a FragmentSnapSearch's injected fields. injectMembers first runs the BaseFragment injector
 * on the instance and then sets mSnapPresenter from its provider, so the base-class fields are
 * filled before the presenter field. create is a plain wrapper around the constructor.
 */
package com.belmetor.hook.ui.snapSearch.snap;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentSnapSearch_MembersInjector
    implements MembersInjector<FragmentSnapSearch> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SnapSearchPresenter> mSnapPresenterProvider;

  public FragmentSnapSearch_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SnapSearchPresenter> mSnapPresenterProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null argument is accepted here and only fails later, as a NullPointerException inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSnapPresenterProvider != null;
    this.mSnapPresenterProvider = mSnapPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentSnapSearch instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each call, so whether two fragments share one presenter
    // depends on the provider, not on this class.
    instance.mSnapPresenter = mSnapPresenterProvider.get();
  }

  public static MembersInjector<FragmentSnapSearch> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SnapSearchPresenter> mSnapPresenterProvider) {
    return new FragmentSnapSearch_MembersInjector(supertypeInjector, mSnapPresenterProvider);
  }
}
