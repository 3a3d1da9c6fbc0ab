/*
 * Fills an ActivitySnapSimilarProducts's injected fields. The BaseActivity injector runs first on
 * the instance, and then mSimilarProductPresenter is taken from its provider. That presenter type
 * comes from the similarProducts package, so this screen reuses that presenter class. create is a
 * plain wrapper around the constructor.
 */
package com.belmetor.hook.ui.snapSearch.snapSimilarProduct;

import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.similarProducts.SimilarProductPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivitySnapSimilarProducts_MembersInjector
    implements MembersInjector<ActivitySnapSimilarProducts> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SimilarProductPresenter> mSimilarProductPresenterProvider;

  public ActivitySnapSimilarProducts_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SimilarProductPresenter> mSimilarProductPresenterProvider) {
    // These asserts are active only with assertions enabled. Otherwise a null argument passes
    // construction and fails at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSimilarProductPresenterProvider != null;
    this.mSimilarProductPresenterProvider = mSimilarProductPresenterProvider;
  }

  @Override
  public void injectMembers(ActivitySnapSimilarProducts instance) {
    // Rejecting null up front gives a clear message instead of a failure somewhere inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh provider call is made for each activity instance. Sharing a presenter depends on the
    // provider's scope.
    instance.mSimilarProductPresenter = mSimilarProductPresenterProvider.get();
  }

  public static MembersInjector<ActivitySnapSimilarProducts> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SimilarProductPresenter> mSimilarProductPresenterProvider) {
    return new ActivitySnapSimilarProducts_MembersInjector(
        supertypeInjector, mSimilarProductPresenterProvider);
  }
}
