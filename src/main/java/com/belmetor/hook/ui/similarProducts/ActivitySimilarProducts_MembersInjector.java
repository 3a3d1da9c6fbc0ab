/*
 * Fills the injectable fields of ActivitySimilarProducts. injectMembers first runs the
 * BaseActivity injector on the instance, then sets mSimilarProductPresenter from its provider. The
 * static create method just wraps the two dependencies in a new injector.
 */
package com.belmetor.hook.ui.similarProducts;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivitySimilarProducts_MembersInjector implements MembersInjector<ActivitySimilarProducts> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SimilarProductPresenter> mSimilarProductPresenterProvider;

  public ActivitySimilarProducts_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SimilarProductPresenter> mSimilarProductPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSimilarProductPresenterProvider != null;
    this.mSimilarProductPresenterProvider = mSimilarProductPresenterProvider;
  }

  @Override
  public void injectMembers(ActivitySimilarProducts instance) {
    // A null instance is rejected at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are injected first, so BaseActivity's fields are already set when the
    // subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection. Whether the same presenter comes back depends on
    // how the provider is scoped.
    instance.mSimilarProductPresenter = mSimilarProductPresenterProvider.get();
  }

  public static MembersInjector<ActivitySimilarProducts> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SimilarProductPresenter> mSimilarProductPresenterProvider) {
    return new ActivitySimilarProducts_MembersInjector(supertypeInjector, mSimilarProductPresenterProvider);
  }
}
