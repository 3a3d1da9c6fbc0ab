/*
 * Injects a FragmentCollections instance for Dagger. BaseFragment's members are injected first,
 * then mCollectionPresenter is set from its provider. create is the factory that Dagger's
 * component calls with both dependencies.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentCollections_MembersInjector implements MembersInjector<FragmentCollections> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CollectionPresenter> mCollectionPresenterProvider;

  public FragmentCollections_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CollectionPresenter> mCollectionPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null dependency surfaces
    // later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCollectionPresenterProvider != null;
    this.mCollectionPresenterProvider = mCollectionPresenterProvider;
  }

  public static MembersInjector<FragmentCollections> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CollectionPresenter> mCollectionPresenterProvider) {
    return new FragmentCollections_MembersInjector(supertypeInjector, mCollectionPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentCollections instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so base-class fields are in place before the subclass field
    // is set.
    supertypeInjector.injectMembers(instance);
    // A fresh get() is made on every injection; whether it returns a shared presenter depends on
    // how the binding is scoped.
    instance.mCollectionPresenter = mCollectionPresenterProvider.get();
  }
}
