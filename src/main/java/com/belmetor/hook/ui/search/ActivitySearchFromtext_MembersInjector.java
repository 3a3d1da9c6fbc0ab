/*
 * A Dagger members injector for ActivitySearchFromtext. injectMembers first applies the
 * BaseActivity injector, then sets mLocalSearchPresenter from its provider. The activity's own
 * inject call in onCreate must therefore run before the presenter is used.
 */
package com.belmetor.hook.ui.search;

import com.belmetor.hook.ui.base.BaseActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivitySearchFromtext_MembersInjector implements MembersInjector<ActivitySearchFromtext> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<SearchPresenter> mLocalSearchPresenterProvider;

    public ActivitySearchFromtext_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SearchPresenter> mLocalSearchPresenterProvider) {
        // The asserts only run when assertions are enabled, so a null argument is otherwise stored
        // without any check.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mLocalSearchPresenterProvider != null;
        this.mLocalSearchPresenterProvider = mLocalSearchPresenterProvider;
    }

    @Override
    public void injectMembers(ActivitySearchFromtext instance) {
        if (instance == null) {
            // A null instance is rejected before any injection takes place.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype runs first, so BaseActivity's injected fields are set before this class's
        // field.
        supertypeInjector.injectMembers(instance);
        instance.mLocalSearchPresenter = mLocalSearchPresenterProvider.get();
    }

    public static MembersInjector<ActivitySearchFromtext> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SearchPresenter> mLocalSearchPresenterProvider) {
        return new ActivitySearchFromtext_MembersInjector(supertypeInjector, mLocalSearchPresenterProvider);
    }
}
