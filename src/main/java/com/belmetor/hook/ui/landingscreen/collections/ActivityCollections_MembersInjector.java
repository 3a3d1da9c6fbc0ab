/*
 * Fills the injected fields of an ActivityCollections: it first runs the BaseActivity injector on
 * the instance, then sets mCollectionPresenter from its provider. create and the constructor take
 * both dependencies, whose asserts reject nulls only when assertions are enabled, and
 * injectMembers rejects a null target with a NullPointerException.
 */
package com.belmetor.hook.ui.landingscreen.collections;

import com.belmetor.hook.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCollections_MembersInjector implements MembersInjector<ActivityCollections> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CollectionPresenter> mCollectionPresenterProvider;

    public ActivityCollections_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<CollectionPresenter> mCollectionPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mCollectionPresenterProvider != null;
        this.mCollectionPresenterProvider = mCollectionPresenterProvider;
    }

    public static MembersInjector<ActivityCollections> create(MembersInjector<BaseActivity> supertypeInjector, Provider<CollectionPresenter> mCollectionPresenterProvider) {
        return new ActivityCollections_MembersInjector(supertypeInjector, mCollectionPresenterProvider);
    }

    @Override
    public void injectMembers(ActivityCollections instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            // The provider is asked on every injection, so whether instances share a presenter
            // depends on how the provider is scoped.
            instance.mCollectionPresenter = mCollectionPresenterProvider.get();
        }
    }


}
