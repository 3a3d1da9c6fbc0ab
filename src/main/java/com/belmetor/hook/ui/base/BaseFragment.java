package com.belmetor.hook.ui.base;

import android.app.Fragment;

import com.belmetor.hook.injection.component.DaggerFragmentComponent;
import com.belmetor.hook.injection.module.FragmentModule;
import com.belmetor.hook.myApplication;

import unnamed.FragmentComponent;

/**
 * Base for the fragment screens. getmFragmentComponent needs the fragment attached, since the
 * application component is taken from its activity.
 */
public abstract class BaseFragment extends Fragment {

    private FragmentComponent mFragmentComponent;

    /**
     * Built on the first call and cached, so every injection in this fragment shares one component.
     */
    public FragmentComponent getmFragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .applicationComponent(myApplication.get(getActivity()).getComponent())
                    .build();
        }
        return mFragmentComponent;
    }
}
