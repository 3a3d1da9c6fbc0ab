/*
 * Sets the activity's injected fields for Dagger. injectMembers first runs the BaseActivity
 * injector so base-class members are set, then assigns a presenter taken from the provider. The
 * constructor and the static create factory only store these two collaborators, and the asserts
 * check them for null only when assertions are enabled. A null instance makes injectMembers throw
 * NullPointerException before anything is set.
 */
package com.belmetor.hook.ui.productDetail;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityViewAllSimilarProducts_MembersInjector implements MembersInjector<ActivityViewAllSimilarProducts> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ProductDetailPresenter> mProductDetailPresenterProvider;

  public ActivityViewAllSimilarProducts_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductDetailPresenter> mProductDetailPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductDetailPresenterProvider != null;
    this.mProductDetailPresenterProvider = mProductDetailPresenterProvider;
  }

  public static MembersInjector<ActivityViewAllSimilarProducts> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductDetailPresenter> mProductDetailPresenterProvider) {
    return new ActivityViewAllSimilarProducts_MembersInjector(
        supertypeInjector, mProductDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityViewAllSimilarProducts instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether each injection gets a new or a shared presenter depends on how the provider is
    // bound.
    instance.mProductDetailPresenter = mProductDetailPresenterProvider.get();
  }
}
