/*
 * Presenter for the third template screen, built with an injected DataManager. Attaching and
 * detaching the view defer to BasePresenter.
 */
package com.belmetor.hook.ui.discoverTemplates.thirdTemplate;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.ThirdTemplateView;

public class ThirdTemplatePresenter extends BasePresenter<ThirdTemplateView> {

    private final DataManager mDataManager;

    @Inject
    public ThirdTemplatePresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ThirdTemplateView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
    /**
     * Passes the id straight to DataManager.getThirdTemplate; nothing here reaches the attached
     * view.
     */
    public void getThirdTemplateData(String id) {
        mDataManager.getThirdTemplate(id);
    }
}
