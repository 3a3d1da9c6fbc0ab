/*
 * Autocomplete presenter that forwards each call to the injected DataManager: a partial name for a
 * lookup, a Query to store, and a read of the stored query list. Attach and detach only defer to
 * BasePresenter, and getAutocompleteList returns nothing itself.
 */
package com.belmetor.hook.ui.search.Pager;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.model.autoComplete.Query;
import com.belmetor.hook.ui.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import unnamed.AutocompleteMvpView;

public class AutocompletePresenter extends BasePresenter<AutocompleteMvpView> {
    private final DataManager mDataManager;

    @Inject
    public AutocompletePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(AutocompleteMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getAutocompleteList(String namePart) {
        mDataManager.getAutocompleteList(namePart);
    }

    public void setQuery(Query query) {
        mDataManager.setQuery(query);
    }

    public List<Query> getQuery(){
        return mDataManager.getQueryList();
    }
}
