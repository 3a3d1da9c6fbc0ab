/*
 * Forwards the activity's load request to the DataManager. getSecondTemplateData returns nothing,
 * so the activity waits for an EventSecondTemplate on the EventBus. attachView and detachView only
 * delegate to BasePresenter.
 */
package com.belmetor.hook.ui.discoverTemplates.secondTemplate;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.ui.base.BasePresenter;

import javax.inject.Inject;

import unnamed.MvpView;

public class SecondTemplatePresenter extends BasePresenter<MvpView> {
    private final DataManager mDataManager;

    @Inject
    public SecondTemplatePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
    @Override
    public void attachView(MvpView mvpView) {
        super.attachView(mvpView);
    }
    @Override
    public void detachView() {
        super.detachView();
    }
    public void getSecondTemplateData(String templateID){
        // The template id is passed through unchanged, including an empty id.
        mDataManager.getSecondTemplate(templateID);
    }
}
