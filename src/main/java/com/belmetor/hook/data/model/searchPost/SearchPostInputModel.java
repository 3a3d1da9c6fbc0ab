/*
 * Builds the JSON request body for a post search, with Gson's @SerializedName deciding each key.
 * The body carries free text under searchQuery or q, interest and name lists, a sort, refine
 * filters, a page number and a request source. Each overloaded constructor fills a different
 * subset of fields. Fields it does not set stay at their Java defaults: null for objects, 0 for
 * pagenumber. The nested Refine, SortParam and Price types are held by reference, and the setters
 * let callers adjust most fields after construction.
 */
package com.belmetor.hook.data.model.searchPost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchPostInputModel {

    /**
     * Every constructor replaces this with the caller's list. The model then shares that list with
     * the caller rather than holding a copy, so later changes to the caller's list show up here.
     */
    @SerializedName("interest")
    @Expose
    private List<String> interest = new ArrayList<>();
    @SerializedName("searchQuery")
    @Expose
    private String searchQuery;
    /**
     * Sent under the key "sort". getSort and getmSort both read this one field, and setSort and
     * setmSort both write it.
     */
    @SerializedName("sort")
    @Expose
    private SortParam mSort;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("q")
    @Expose
    private String q;
    /**
     * The field is called id but is serialized under the JSON key "name", and toString labels it
     * "name" as well.
     */
    @SerializedName("name")
    @Expose
    private List<String> id;
    @SerializedName("refine")
    @Expose
    private Refine refine;
    /**
     * Being a primitive int, this stays 0 under any constructor that takes no page number. No
     * getter or setter touches it, so it is fixed once the object is built.
     */
    @SerializedName("pagenumber")
    @Expose
    private int pagenumber;

    @SerializedName("request_source")
    @Expose
    private String requestSource;

    /**
     * Sets every field except pagenumber, which stays 0. Both searchQuery and q can be filled at
     * the same time through this overload.
     */
    public SearchPostInputModel(List<String> interest, String searchQuery, SortParam mSort, String type, String q, List<String> id, Refine refine, String requestSource) {
        this.interest = interest;
        this.searchQuery = searchQuery;
        this.mSort = mSort;
        this.type = type;
        this.q = q;
        this.id = id;
        this.refine = refine;
        this.requestSource = requestSource;
    }

    /**
     * Takes searchQuery and a page number but leaves type, q and requestSource null.
     */
    public SearchPostInputModel(ArrayList<String> interest, List<String> id, String searchQuery,
                                SortParam mSort, Refine refine, int pagenumber) {
        this.interest = interest;
        this.id = id;
        this.searchQuery = searchQuery;
        this.mSort = mSort;
        this.refine = refine;
        this.pagenumber = pagenumber;
    }

    /**
     * Same as the previous overload plus type and requestSource; q stays null.
     */
    public SearchPostInputModel(ArrayList<String> interest, List<String> id, String searchQuery,
                                SortParam mSort, Refine refine, int pagenumber,
                                    String type, String requestSource) {
        this.interest = interest;
        this.id = id;
        this.searchQuery = searchQuery;
        this.mSort = mSort;
        this.refine = refine;
        this.pagenumber = pagenumber;
        this.type = type;
        this.requestSource = requestSource;
    }

    /**
     * targetQ decides which JSON key carries the text, and the other key stays null. For example,
     * targetQ=true with "shoes" gives q="shoes" and searchQuery=null, while false gives the
     * reverse. Sort, refine and requestSource stay null, and pagenumber stays 0.
     */
    public SearchPostInputModel(ArrayList<String> interest, List<String> id, String type, String searchQuery, boolean targetQ) {
        this.interest = interest;
        this.type = type;
        this.id = id;

        if (!targetQ) {
            this.searchQuery = searchQuery;
        } else {
            this.q = searchQuery;
        }
    }

    /**
     * Page-aware overload in which targetQ picks whether searchQuery or q is assigned, leaving the
     * other null; sort and refine stay null.
     */
    public SearchPostInputModel(ArrayList<String> interest, List<String> id, String type, String query, boolean targetQ, int pagenumber,String requestSource) {
        this.interest = interest;
        this.type = type;
        this.id = id;
        this.pagenumber = pagenumber;
        this.requestSource = requestSource;

        if (!targetQ) {
            this.searchQuery = "";
        } else {
            this.q = "";
        }
    }

    /**
     * Follows the same targetQ branching as the previous overload, and also stores sort and
     * refine.
     */
    public SearchPostInputModel(ArrayList<String> interest, List<String> id, String type, String query, boolean targetQ, SortParam sortParam, Refine refine, int pagenumber, String requestSource) {
        this.interest = interest;
        this.type = type;
        this.id = id;
        this.pagenumber = pagenumber;
        if (!targetQ) {
            this.searchQuery = "";
        } else {
            this.q = "";
        }
        this.mSort = sortParam;
        this.refine = refine;
        this.requestSource = requestSource;
    }

    /**
     * Minimal q-based request carrying only interest, q, page number and request source; type, id,
     * searchQuery, sort and refine stay null.
     */
    public SearchPostInputModel(ArrayList<String> interest, String q, int pagenumber, String requestSource) {
        this.interest = interest;
        this.q = q;
        this.pagenumber = pagenumber;
        this.requestSource = requestSource;
    }

    /**
     * Here the leading String is q. In the eight-argument overload below, the leading String is
     * type instead, so check the arity when choosing one. type and searchQuery stay null.
     */
    public SearchPostInputModel(String q, List<String> id, ArrayList<String> interest, SortParam sortParam, Refine refine, int pagenumber, String request_source) {
        this.q = q;
        this.id = id;
        this.interest = interest;
        this.mSort = sortParam;
        this.refine = refine;
        this.pagenumber = pagenumber;
        this.requestSource = request_source;
    }

    /**
     * The leading String is type, not a query, and searchQuery comes fourth; q stays null.
     */
    public SearchPostInputModel(String type, List<String> id, ArrayList<String> interest, String searchQuery,
                                SortParam mSort, Refine refine, int pagenumber, String requestSource) {
        this.searchQuery = searchQuery;
        this.interest = interest;
        this.type = type;
        this.id = id;
        this.mSort = mSort;
        this.refine = refine;
        this.pagenumber = pagenumber;
        this.requestSource = requestSource;
    }

    /**
     * The q-based overload with sort and refine added; id, type and searchQuery stay null.
     */
    public SearchPostInputModel(ArrayList<String> interest, String q, SortParam mSort, Refine refine, int pagenumber, String requestSource) {
        this.interest = interest;
        this.q = q;
        this.mSort = mSort;
        this.refine = refine;
        this.pagenumber = pagenumber;
        this.requestSource = requestSource;
    }

    public List<String> getId() {
        return id;
    }

    /**
     * Returns the same field as getmSort.
     */
    public SearchPostInputModel.SortParam getSort() {
        return mSort;
    }

    public List<String> getInterest() {
        return interest;
    }

    public String getQ() {
        return q;
    }

    public String getType() {
        return type;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public SortParam getmSort() {
        return mSort;
    }

    public Refine getRefine() {
        return refine;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public void setId(List<String> id) {
        this.id = id;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setmSort(SortParam mSort) {
        this.mSort = mSort;
    }

    public void setRefine(Refine refine) {
        this.refine = refine;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * Assigns the same field as setmSort, so the two are interchangeable.
     */
    public void setSort(SortParam mSort) {
        this.mSort = mSort;
    }

    @Override
    public String toString() {
        // Prints id under the label "name" to match its JSON key. Nested Refine and SortParam
        // objects print through their own toString.
        return "SearchPostInputModel{" +
                "interest=" + interest +
                ", searchQuery='" + searchQuery + '\'' +
                ", mSort=" + mSort +
                ", type='" + type + '\'' +
                ", q='" + q + '\'' +
                ", name='" + id + '\'' +
                ", refine=" + refine +
                ", pagenumber=" + pagenumber +
                ", request_source=" + requestSource +
                '}';
    }

    /**
     * Filter facets for the search. Each list holds the chosen values for one facet under its own
     * JSON key, and price adds a min/max pair.
     */
    public static class Refine {
        @SerializedName("identities")
        @Expose
        private List<String> identities = new ArrayList<>();

        @SerializedName("brand")
        @Expose
        private List<String> brand = new ArrayList<>();

        @SerializedName("color")
        @Expose
        private List<String> color = new ArrayList<>();

        @SerializedName("sizes_tag")
        @Expose
        private List<String> sizesTag = new ArrayList<>();

        @SerializedName("category")
        @Expose
        private List<String> category = new ArrayList<>();

        @SerializedName("host")
        @Expose
        private List<String> host = new ArrayList<>();

        @SerializedName("price")
        @Expose
        private Price price;


        /**
         * The argument order (identities, brand, category, host, color, sizesTag, price) differs
         * from the field order. Because most parameters are List<String>, swapped arguments still
         * compile.
         */
        public Refine(List<String> identities, List<String> brand, List<String> category, List<String> host,
                      List<String> color, List<String> sizesTag, Price price) {
            this.identities = identities;
            this.brand = brand;
            this.color = color;
            this.category = category;
            this.sizesTag = sizesTag;
            this.price = price;
            this.host = host;
        }

        /**
         * Assigns brand, category, color, sizesTag and price. identities and host keep their
         * initial empty lists.
         */
        public Refine(List<String> brand, List<String> category, List<String> color, List<String> sizesTag, Price price,
                      List<String> sizes) {
            this.brand = brand;
            this.color = color;
            this.price = price;
            this.sizesTag = sizesTag;
            this.category = category;
        }

        public List<String> getBrand() {
            return brand;
        }

        public List<String> getColor() {
            return color;
        }

        public List<String> getHost() {
            return host;
        }

        public Price getPrice() {
            return price;
        }

        public List<String> getSizesTag() {
            return sizesTag;
        }

        public void setBrand(List<String> brand) {
            this.brand = brand;
        }

        public void setColor(List<String> color) {
            this.color = color;
        }

        public void setHost(List<String> host) {
            this.host = host;
        }

        public void setPrice(Price price) {
            this.price = price;
        }

        public void setSizesTag(List<String> sizesTag) {
            this.sizesTag = sizesTag;
        }

        @Override
        public String toString() {
            // Prints every facet except identities.
            return "Refine{" +
                    "brand=" + brand +
                    ", color=" + color +
                    ", price=" + price +
                    ", sizesTag=" + sizesTag +
                    ", category=" + category +
                    ", host=" + host +
                    '}';
        }
    }

    /**
     * A single sort key, sent as {"price": value}; the string is passed through without checks
     * here.
     */
    public static class SortParam {
        @SerializedName("price")
        @Expose
        private String price;

        public SortParam(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        @Override
        public String toString() {
            return "SortParam{" +
                    "price='" + price + '\'' +
                    '}';
        }
    }

    /**
     * Range bounds kept as strings under "min" and "max"; nothing here parses them as numbers or
     * checks that min does not exceed max.
     */
    public static class Price {
        @SerializedName("min")
        @Expose
        private String min;
        @SerializedName("max")
        @Expose
        private String max;

        public Price(String min, String max) {
            this.min = min;
            this.max = max;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }
    }
}
