package com.belmetor.hook.ui.landingscreen.collections;

import unnamed.MvpView;

/**
 * Collections screens (CollectionPresenter).
 */
public interface CollectionView extends MvpView {
}
