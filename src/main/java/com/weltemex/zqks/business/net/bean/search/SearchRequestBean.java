/*
 * Holds the parameters of one search request: keyword, page, sort mode, price bounds, mall type,
 * model and a coupon flag, each read and written through its own accessor. Fields a constructor
 * does not set keep their initial values. A bean built from a keyword alone therefore asks for
 * page 1 of 10 items, with sort mode 0 and both prices at 0.
 */
package com.weltemex.zqks.business.net.bean.search;

public class SearchRequestBean {
    String keyword;
    int pageNo = 1;
    int pageSize = 10;
    int sortMode = 0;
    float startPrice = 0;
    float endPrice = 0;
    private String mallType;
    private String model;
    boolean hasCoupon;

    /**
     * Only the keyword is set, so mallType, model and hasCoupon stay null, null and false.
     */
    public SearchRequestBean(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Sets everything except the two prices and mallType, which keep 0, 0 and null.
     */
    public SearchRequestBean(String keyword, int pageNo, int pageSize,
                             int sortMode, String model, boolean hasCoupon) {
        this.keyword = keyword;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.sortMode = sortMode;
        this.model = model;
        this.hasCoupon = hasCoupon;
    }

    public int getSortMode() {
        return sortMode;
    }

    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public void setStartPrice(float startPrice) {
        this.startPrice = startPrice;
    }

    public void setEndPrice(float endPrice) {
        this.endPrice = endPrice;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public float getStartPrice() {
        return startPrice;
    }

    /**
     * Overloads the float setter and writes the same float field, so an int argument such as 100
     * is stored as 100.0f.
     */
    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public float getEndPrice() {
        return endPrice;
    }

    /**
     * Same widening as the int start-price setter: 250 is stored as 250.0f.
     */
    public void setEndPrice(int endPrice) {
        this.endPrice = endPrice;
    }

    public String getMallType() {
        return mallType;
    }

    public void setMallType(String mallType) {
        this.mallType = mallType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
