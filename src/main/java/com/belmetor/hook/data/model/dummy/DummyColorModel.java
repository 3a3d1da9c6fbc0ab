/*
 * Holds a list of color code strings, given at construction and replaceable through the setter;
 * the list reference is stored as passed in.
 */
package com.belmetor.hook.data.model.dummy;

import java.util.List;

public class DummyColorModel {

    private List<String> mColorCodeList;

    public DummyColorModel(List<String> colorCodeList) {
        mColorCodeList = colorCodeList;
    }

    public List<String> getmColorCodeList() {
        return mColorCodeList;
    }

    public void setmColorCodeList(List<String> mColorCodeList) {
        this.mColorCodeList = mColorCodeList;
    }
}
