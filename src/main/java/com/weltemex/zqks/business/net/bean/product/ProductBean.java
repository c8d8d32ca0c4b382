package com.weltemex.zqks.business.net.bean.product;

import android.text.TextUtils;

public class ProductBean {
    private String sourceId;
    private String title;
    private String shortTitle;
    private String description;
    private String pictUrl;
    /**
     * Market and discount prices are doubles, while reservePrice, zkFinalPrice and couponPrice are
     * strings. Callers that compare or subtract them must parse the strings first. The doubles
     * default to 0.0 when unset.
     */
    private double marketPrice;
    private double discountPrice;
    private String clickUrl;
    private String itemUrl;
    private String couponPrice;
    /**
     * couponTotal is an int, while couponTotalCount and couponRemainCoun below are longs. They are
     * separate fields, and nothing keeps them in step.
     */
    private int couponTotal;
    private String couponStartTime;
    private String couponEndTime;
    private String couponClickUrl;

    private String sellerId;
    private String nick;
    private String tkTotalSales;
    /**
     * An int rather than a boolean. The class gives no meaning to its values, so any nonzero test
     * is up to callers.
     */
    private int isTmall;
    /**
     * from and sourceFrom below are distinct fields, and this class never copies one into the
     * other.
     */
    private String from;
    private String operator;
    private String tkRate;
    private String tbCatName;
    private String tbCatLeafName;
    private String categoryId;
    private String categoryLeafId;
    /**
     * rebateAmount is a double while rebateValue below is a string. The class does not derive one
     * from the other.
     */
    private double rebateAmount;//返利金额
    private String redirectUrl;
    /**
     * The id is a String. toString prints it, and couponPrice, without quotes, unlike the other
     * string fields.
     */
    private String id;
    private String rebateValue;
    private String desc;
    /**
     * An int whose values this class does not interpret. It is independent of rebateAmount and
     * rebateValue.
     */
    private int rebateStatus;
    private String imgUrl;
    private int position;
    private String bigImg;
    /**
     * The field is named isSelect, but its accessors are isSelect() and setSelect(). Bean-property
     * tools therefore see the property as select, while field-based mapping sees isSelect.
     */
    private boolean isSelect;
    private String taobaoPassword;
    private String url;
    /**
     * Defaults to false and changes only through setCollect. collectTime below is independent and
     * is not cleared when this turns false.
     */
    private boolean collect;
    private String collectTime;
    /**
     * An int with no mapping to searchType or mallType here. Its values carry meaning only for
     * callers.
     */
    private int type;//类型
    private String searchType;
    private String estimateMalldoDiscount;
    private String couponInfo;
    private String sourceFrom;
    private String catRootId;
    private String catRootName;

    /**
     * These five values are stored as raw strings with no parsing or checks. createtime in
     * particular is not converted to a date.
     */
    private String reservePrice;
    private String status;
    private String zkFinalPrice;
    private String mallType;
    private String createtime;
    /**
     * These are longs, so counts above the int range fit, unlike couponTotal.
     */
    private long couponTotalCount;
    private long couponRemainCoun;

    public String getTaobaoPassword() {
        return taobaoPassword;
    }

    public void setTaobaoPassword(String taobaoPassword) {
        this.taobaoPassword = taobaoPassword;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    /**
     * Never returns null. A null or empty collectTime yields "", and anything else is returned as
     * stored, so callers can display or concatenate it without a null check.
     */
    public String getCollectTime() {
        if (TextUtils.isEmpty(collectTime)) {
            return "";
        }
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getEstimateMalldoDiscount() {
        return estimateMalldoDiscount;
    }

    public void setEstimateMalldoDiscount(String estimateMalldoDiscount) {
        this.estimateMalldoDiscount = estimateMalldoDiscount;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getCatRootId() {
        return catRootId;
    }

    public void setCatRootId(String catRootId) {
        this.catRootId = catRootId;
    }

    public String getCatRootName() {
        return catRootName;
    }

    public void setCatRootName(String catRootName) {
        this.catRootName = catRootName;
    }

    public long getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(long couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public long getCouponRemainCoun() {
        return couponRemainCoun;
    }

    public void setCouponRemainCoun(long couponRemainCoun) {
        this.couponRemainCoun = couponRemainCoun;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }

    public String getMallType() {
        return mallType;
    }

    public void setMallType(String mallType) {
        this.mallType = mallType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPictUrl() {
        if (!TextUtils.isEmpty(pictUrl)) {
            boolean httpsUrl = pictUrl.startsWith("https");
            boolean httpUrls = pictUrl.startsWith("http");
            if (!httpUrls && !httpsUrl) {
                pictUrl = "https://" + pictUrl;
            }
        }
        return pictUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public int getCouponTotal() {
        return couponTotal;
    }

    public void setCouponTotal(int couponTotal) {
        this.couponTotal = couponTotal;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getTkTotalSales() {
        return tkTotalSales;
    }

    public void setTkTotalSales(String tkTotalSales) {
        this.tkTotalSales = tkTotalSales;
    }

    /**
     * Returns the stored int unchanged, which is 0 when the field was never set.
     */
    public int getIsTmall() {
        return isTmall;
    }

    public void setIsTmall(int isTmall) {
        this.isTmall = isTmall;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getTkRate() {
        return tkRate;
    }

    public void setTkRate(String tkRate) {
        this.tkRate = tkRate;
    }

    public String getTbCatName() {
        return tbCatName;
    }

    public void setTbCatName(String tbCatName) {
        this.tbCatName = tbCatName;
    }

    public String getTbCatLeafName() {
        return tbCatLeafName;
    }

    public void setTbCatLeafName(String tbCatLeafName) {
        this.tbCatLeafName = tbCatLeafName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryLeafId() {
        return categoryLeafId;
    }

    public void setCategoryLeafId(String categoryLeafId) {
        this.categoryLeafId = categoryLeafId;
    }

    /**
     * Returns the double as stored with no rounding, so display code must format it itself.
     */
    public double getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRebateValue() {
        return rebateValue;
    }

    public void setRebateValue(String rebateValue) {
        this.rebateValue = rebateValue;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRebateStatus() {
        return rebateStatus;
    }

    public void setRebateStatus(int rebateStatus) {
        this.rebateStatus = rebateStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    /**
     * Position is only stored and returned here; nothing in this class reads it or keeps it in
     * range.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Builds the text from sourceId through bigImg in declaration order, except that shortTitle
     * and itemUrl are left out and position is printed after bigImg. Fields declared after bigImg,
     * such as isSelect, url and collect, do not appear. It reads pictUrl directly, so the https
     * prefix shows only if getPictUrl has already run.
     */
    @Override
    public String toString() {
        return "ProductBean{" +
                "sourceId='" + sourceId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", pictUrl='" + pictUrl + '\'' +
                ", marketPrice=" + marketPrice +
                ", discountPrice=" + discountPrice +
                ", clickUrl='" + clickUrl + '\'' +
                ", couponPrice=" + couponPrice +
                ", couponTotal=" + couponTotal +
                ", couponStartTime='" + couponStartTime + '\'' +
                ", couponEndTime='" + couponEndTime + '\'' +
                ", couponClickUrl='" + couponClickUrl + '\'' +
                ", sellerId='" + sellerId + '\'' +
                ", nick='" + nick + '\'' +
                ", tkTotalSales='" + tkTotalSales + '\'' +
                ", isTmall=" + isTmall +
                ", from='" + from + '\'' +
                ", operator='" + operator + '\'' +
                ", tkRate='" + tkRate + '\'' +
                ", tbCatName='" + tbCatName + '\'' +
                ", tbCatLeafName='" + tbCatLeafName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", categoryLeafId='" + categoryLeafId + '\'' +
                ", rebateAmount=" + rebateAmount +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", id=" + id +
                ", rebateValue='" + rebateValue + '\'' +
                ", desc='" + desc + '\'' +
                ", rebateStatus=" + rebateStatus +
                ", imgUrl='" + imgUrl + '\'' +
                ", bigImg='" + bigImg + '\'' +
                ", position=" + position +
                '}';
    }
}
