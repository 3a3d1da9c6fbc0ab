/*
 * Fills the injectable fields of a FragmentLikes. injectMembers first runs the BaseFragment
 * injector for the inherited fields and then sets mListPresenter from its provider.
 */
package com.belmetor.hook.ui.profile;

import com.belmetor.hook.ui.base.BaseFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentLikes_MembersInjector implements MembersInjector<FragmentLikes> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<LikesPresenter> mListPresenterProvider;

    public FragmentLikes_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<LikesPresenter> mListPresenterProvider) {
        // These asserts check for null only when JVM assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mListPresenterProvider != null;
        this.mListPresenterProvider = mListPresenterProvider;
    }

    @Override
    public void injectMembers(FragmentLikes instance) {
        if (instance == null) {
            // A null fragment fails at once with a clear message instead of failing inside the
            // supertype injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The supertype fields are filled before the subclass field, so everything
            // BaseFragment needs is set before mListPresenter is.
            this.supertypeInjector.injectMembers(instance);
            instance.mListPresenter = this.mListPresenterProvider.get();
        }
    }

    public static MembersInjector<FragmentLikes> create(MembersInjector<BaseFragment> supertypeInjector, Provider<LikesPresenter> mListPresenterProvider) {
        return new FragmentLikes_MembersInjector(supertypeInjector, mListPresenterProvider);
    }
}
