/*
 * A Dagger members injector for ActivitySearch. injectMembers applies the BaseActivity injector
 * first, then sets mSearchPresenter from its provider. ActivitySearch calls inject before its
 * first getSearchResult, so the presenter is set by then.
 */
package com.belmetor.hook.ui.search;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivitySearch_MembersInjector implements MembersInjector<ActivitySearch> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<SearchPresenter> mSearchPresenterProvider;

    public ActivitySearch_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SearchPresenter> mSearchPresenterProvider) {
        // These asserts are skipped unless assertions are enabled, in which case null providers
        // are stored unchecked.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mSearchPresenterProvider != null;
        this.mSearchPresenterProvider = mSearchPresenterProvider;
    }

    @Override
    public void injectMembers(ActivitySearch instance) {
        if (instance == null) {
            // A null instance fails fast, before either injector runs.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each injection takes whatever instance the provider supplies at that moment.
        instance.mSearchPresenter = mSearchPresenterProvider.get();
    }

    public static MembersInjector<ActivitySearch> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SearchPresenter> mSearchPresenterProvider) {
        return new ActivitySearch_MembersInjector(supertypeInjector, mSearchPresenterProvider);
    }
}
