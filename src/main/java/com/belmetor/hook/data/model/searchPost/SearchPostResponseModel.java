/*
 * Maps a post-search response read by Gson into an error code, a message and a Result holding one
 * page of Product entries with paging counters. Result is a non-static inner class, so Java code
 * that creates one needs an enclosing instance, as in outer.new Result(...). The paging position
 * and batch size arrive as strings while the counts are Integer, so callers parse the former
 * before doing arithmetic.
 */
package com.belmetor.hook.data.model.searchPost;

import com.belmetor.hook.data.model.common.Product;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchPostResponseModel {

    /**
     * Boxed Integer, so a missing "error" key leaves null rather than 0, and unboxing it unchecked
     * throws NullPointerException.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

    public SearchPostResponseModel(Integer error, String message, Result result) {
        this.error = error;
        this.message = message;
        this.result = result;
    }

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Result defines no toString, so it prints as the default class name and hash code.
        return "SearchPostResponseModel{" +
                "error=" + error +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }

    public class Result {

        /**
         * One page of products; a parse replaces this list when the key is present.
         */
        @SerializedName("products")
        @Expose
        private List<Product> products = new ArrayList<>();
        /**
         * current_index and batch_size are strings here, while total_count and current_count below
         * are Integer and are null when absent.
         */
        @SerializedName("current_index")
        @Expose
        private String currentIndex;
        @SerializedName("batch_size")
        @Expose
        private String batchSize;
        @SerializedName("total_count")
        @Expose
        private Integer totalCount;
        @SerializedName("current_count")
        @Expose
        private Integer currentCount;

        public Result(List<Product> products, String currentIndex, String batchSize, Integer totalCount, Integer currentCount) {
            this.products = products;
            this.currentIndex = currentIndex;
            this.batchSize = batchSize;
            this.totalCount = totalCount;
            this.currentCount = currentCount;
        }

        public String getBatchSize() {
            return batchSize;
        }

        public Integer getCurrentCount() {
            return currentCount;
        }

        public String getCurrentIndex() {
            return currentIndex;
        }

        public List<Product> getProducts() {
            return products;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setBatchSize(String batchSize) {
            this.batchSize = batchSize;
        }

        public void setCurrentCount(Integer currentCount) {
            this.currentCount = currentCount;
        }

        public void setCurrentIndex(String currentIndex) {
            this.currentIndex = currentIndex;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }
    }
}
