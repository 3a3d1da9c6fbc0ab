/*
 * Carries a list of LikeStatusModel entries. The constructor stores the caller's list reference in
 * place of the empty initial ArrayList, so both sides share one list, and a null argument leaves
 * the field null.
 */
package com.belmetor.hook.events;

import com.belmetor.hook.data.model.likeUnlike.LikeStatusModel;

import java.util.ArrayList;
import java.util.List;

public class EventUpdateLikeStatus {
    private List<LikeStatusModel> list = new ArrayList<LikeStatusModel>();


    public EventUpdateLikeStatus(List<LikeStatusModel> list) {
        this.list = list;
    }

    public List<LikeStatusModel> getList() {
        return list;
    }

    public void setList(List<LikeStatusModel> list) {
        this.list = list;
    }
}
