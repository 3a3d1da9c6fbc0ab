/*
 * Setters fill the source and target wishlist ids and the product ids, which Gson writes as
 * id_from, id_to and mongo_ids. Any unset field is omitted since Gson skips nulls by default.
 */
package com.belmetor.hook.data.model.wishList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of moveItemWishList: products moved from one wishlist to another.
 */
public class MoveItemToWishListInputModel {

    @SerializedName("id_from")
    @Expose
    private String idFrom;
    @SerializedName("id_to")
    @Expose
    private String idTo;
    @SerializedName("mongo_ids")
    @Expose
    private List<String> mongoIds;

    public void setIdFrom(String idFrom) {
        this.idFrom = idFrom;
    }

    public void setIdTo(String idTo) {
        this.idTo = idTo;
    }

    public void setMongoIds(List<String> mongoIds) {
        this.mongoIds = mongoIds;
    }
}
