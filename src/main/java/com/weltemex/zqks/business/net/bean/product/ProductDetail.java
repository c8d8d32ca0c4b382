/*
 * Holds one product's detail data as plain fields with getters and setters, mostly strings, plus
 * nested lists of service entries, preview media and detail media, and a ShopInfo. A few getters
 * derive values instead of returning a field. Image lists are parsed from JSON array text in
 * detail and smallImages, and the banner list falls back to the single pictUrl. The share and
 * click links take the first non-empty of couponShareUrl (with a leading "//" removed) and url.
 * The red-packet flag is read from hasRedPacket text, and the coupon text and discount number are
 * built on each call from the current field values, with nothing cached.
 */
package com.weltemex.zqks.business.net.bean.product;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.share.ShareBean;
import com.weltemex.zqks.business.utils.PasswordValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so an instance can go through Java serialization, which succeeds only if
 * each non-null referenced object, such as shopInfo, shareVo and the list elements, is
 * serializable too.
 */
public class ProductDetail implements Serializable {

    /**
     * JSON array text of strings, kept raw and parsed again by getDetailPicList on every call.
     */
    private String detail;
    private String taobaoPassword;
    private String invitationCode; //邀请码
    /**
     * Primitive, so it reads false when the response never sets it.
     */
    private boolean iscollect; //是否被收藏
    private String couponTaobaoPassword; //入口淘口令

    private String sellerLogistics; //物流
    private String sellerService;  //服务

    private String sellerId;

    private String itemUrl;

    private ShopInfo shopInfo;

    private String provcity;
    /**
     * Second choice for getShareUrl and getClickUrl, after couponShareUrl.
     */
    private String url;
    /**
     * Fallback single entry for getBannerPicList when smallImages yields no list.
     */
    private String pictUrl;
    private String reservePrice;

    public String getSmallImages() {
        return smallImages;
    }

    public void setSmallImages(String smallImages) {
        this.smallImages = smallImages;
    }

    /**
     * JSON array text of strings parsed by getTopPicList; it sits after its accessors but is an
     * ordinary field.
     */
    private String smallImages;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTaobaoPassword() {
        return taobaoPassword;
    }

    public String getCouponTaobaoPassword() {
        return couponTaobaoPassword;
    }

    public void setCouponTaobaoPassword(String couponTaobaoPassword) {
        this.couponTaobaoPassword = couponTaobaoPassword;
    }

    public void setTaobaoPassword(String taobaoPassword) {
        this.taobaoPassword = taobaoPassword;
    }

    public String getSellerLogistics() {
        return sellerLogistics;
    }

    public void setSellerLogistics(String sellerLogistics) {
        this.sellerLogistics = sellerLogistics;
    }

    public boolean isIscollect() {
        return iscollect;
    }

    public void setIscollect(boolean iscollect) {
        this.iscollect = iscollect;
    }

    public String getSellerService() {
        return sellerService;
    }

    public void setSellerService(String sellerService) {
        this.sellerService = sellerService;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    /**
     * Parses detail as a JSON array of strings with fastjson on each call. It returns null, not an
     * empty list, when ListUtils reports detail empty or when parsing throws, for example on text
     * that is not an array, so callers must null-check. Text ["a","b"] yields [a, b].
     */
    public List<String> getDetailPicList() {
        if (ListUtils.isEmpty(detail)) {
            return null;
        }
        // Any parse exception is swallowed, so bad text and missing text look the same to callers.
        try {
            return JSON.parseArray(detail, String.class);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Same parsing as getDetailPicList but over smallImages, with null on empty or unparsable
     * text.
     */
    public List<String> getTopPicList() {
        if (ListUtils.isEmpty(smallImages)) {
            return null;
        }
        try {
            return JSON.parseArray(smallImages, String.class);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Never returns null. It gives the parsed smallImages list when that has entries, otherwise a
     * one-element list of pictUrl when ListUtils reports it non-empty, otherwise an empty list.
     * For smallImages ["x"] the result is [x] and pictUrl is ignored; for smallImages null and
     * pictUrl "p" it is [p].
     */
    public List<String> getBannerPicList() {
        // A fresh list on each call, so a caller may modify it without touching this object's
        // fields.
        List<String> ls = new ArrayList<>();
        List<String> topList = getTopPicList();
        if (ListUtils.isNotEmpty(topList)) {
            ls.addAll(topList);
        } else {
            if (ListUtils.isNotEmpty(getPictUrl())) {
                ls.add(getPictUrl());
            }
        }
        return ls;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    /**
     * Takes the first non-empty of getCouponShareUrl and url, and otherwise returns itemUrl as is,
     * which may itself be null or empty. With couponShareUrl "//abc" and url "u" the result is
     * "abc".
     */
    public String getShareUrl() {
        if (!TextUtils.isEmpty(getCouponShareUrl())) {
            return getCouponShareUrl();
        }

        if (!TextUtils.isEmpty(getUrl())) {
            return getUrl();
        }

        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getProvcity() {
        return provcity;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public String getUrl() {
        return url;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getNick() {
        return nick;
    }

    public List<ProductBean> getSimilarProducts() {
        return similarProducts;
    }

    public void setSimilarProducts(List<ProductBean> similarProducts) {
        this.similarProducts = similarProducts;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getMostIncome() {
        return mostIncome;
    }

    public void setMostIncome(String mostIncome) {
        this.mostIncome = mostIncome;
    }

    public int getStatus() {
        return status;
    }

    public String getFreePrice() {
        return freePrice;
    }

    public void setFreePrice(String freePrice) {
        this.freePrice = freePrice;
    }

    public String getCashback() {
        return cashback;
    }

    public String getHasRedPacket() {
        return hasRedPacket;
    }

    public String getRedPacketAmount() {
        return redPacketAmount;
    }

    public void setRedPacketAmount(String redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    /**
     * Derived from hasRedPacket, not from the has50RedPacket field. It is true only when that text
     * equals "1" ignoring case; null or any other text gives false, because the literal is the
     * receiver of equalsIgnoreCase.
     */
    public boolean isHas50RedPacket() {
        return "1".equalsIgnoreCase(getHasRedPacket()) ? true : false;
    }

    public void setHas50RedPacket(boolean has50RedPacket) {
        this.has50RedPacket = has50RedPacket;
    }


    public void setHasRedPacket(String hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public String getEstimateMalldoDiscount() {
        return estimateMalldoDiscount;
    }


    /**
     * Numeric form of estimateMalldoDiscount: 0 for null or empty text, otherwise Double.valueOf.
     * So "12.5" gives 12.5, while non-numeric text such as "abc" throws NumberFormatException to
     * the caller.
     */
    public double getEstimateMalldoDiscountD() {
        if (TextUtils.isEmpty(estimateMalldoDiscount)) return 0d;
        return Double.valueOf(estimateMalldoDiscount);
    }

    public void setEstimateMalldoDiscount(String estimateMalldoDiscount) {
        this.estimateMalldoDiscount = estimateMalldoDiscount;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;

    private String income;

    private String mostIncome;

    private String nick;

    private List<ProductBean> similarProducts;//相似商品

    public ShareBean getShareVo() {
        return shareVo;
    }

    public void setShareVo(ShareBean shareVo) {
        this.shareVo = shareVo;
    }

    private ShareBean shareVo;

    /**
     * Same order as getShareUrl for couponShareUrl and url, but falls back to "" instead of
     * itemUrl, so the result is never null.
     */
    public String getClickUrl() {
        String couponShareUrl = getCouponShareUrl();
        if (!TextUtils.isEmpty(couponShareUrl)) {
            return couponShareUrl;
        }

        String url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            return url;
        }

        return "";
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * Removes a leading "//" from couponShareUrl, so "//abc" becomes "abc". Null, empty or
     * one-character values, and values not starting with "//", are returned unchanged. Only one
     * pair of slashes is removed, so "////abc" becomes "//abc".
     */
    public String getCouponShareUrl() {
        // The length check keeps substring(0, 2) from throwing on a one-character value.
        if (TextUtils.isEmpty(couponShareUrl) || couponShareUrl.length() < 2 || !"//".equalsIgnoreCase(couponShareUrl.substring(0, 2))) {
            return couponShareUrl;
        }
        return couponShareUrl.substring(2);
    }

    public void setCouponShareUrl(String couponShareUrl) {
        this.couponShareUrl = couponShareUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * When PasswordValidator.isNumber accepts couponInfo, the suffix for a coupon of that many
     * yuan is appended; if it accepts "10", the result is "10元优惠券". Any other value, including
     * text that already carries the suffix, is returned unchanged. The suffix is added on every
     * call and never stored.
     */
    public String getCouponInfo() {
        if (PasswordValidator.isNumber(couponInfo)) {
            return couponInfo + "元优惠券";
        }
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(String couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public String getCouponRemainCoun() {
        return couponRemainCoun;
    }

    public void setCouponRemainCoun(String couponRemainCoun) {
        this.couponRemainCoun = couponRemainCoun;
    }

    public String getTkRate() {
        return tkRate;
    }

    public void setTkRate(String tkRate) {
        this.tkRate = tkRate;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }

    public String getTkTotalSales() {
        return tkTotalSales;
    }

    public void setTkTotalSales(String tkTotalSales) {
        this.tkTotalSales = tkTotalSales;
    }

    public String getMallType() {
        return mallType;
    }

    public void setMallType(String mallType) {
        this.mallType = mallType;
    }

    public String getStandardImg() {
        return standardImg;
    }

    public void setStandardImg(String standardImg) {
        this.standardImg = standardImg;
    }

    public List<PreviewListBean> getPreviewList() {
        return previewList;
    }

    public void setPreviewList(List<PreviewListBean> previewList) {
        this.previewList = previewList;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * These fields back the accessors above. Prices, counts, rates and times are kept as strings,
     * so any arithmetic must parse them first.
     */
    private String id;
    private String sourceId;
    private String title;
    private String couponInfo;
    private String couponPrice;
    private String couponEndTime;
    private String couponStartTime;
    private String couponTotalCount;
    private String couponRemainCoun;
    private String tkRate;
    private String img;
    private String cashback; //返现
    private String freePrice;

    private String redPacketAmount; //50元红包金额

    private boolean has50RedPacket; //是否有50红包
    private String hasRedPacket; //是否有50红包的answer
    private String estimateMalldoDiscount;

    private String finalPrice;

    private String zkFinalPrice;

    private List<ServiceContentsBean> serviceContents;

    private String clickUrl;

    /**
     * Raw value; getCouponShareUrl, getShareUrl and getClickUrl read it with any leading "//"
     * removed.
     */
    private String couponShareUrl;

    private String tkTotalSales;

    private String mallType;
    private String standardImg;

    /**
     * Lists stay null until set, and their getters return the stored list object itself, so
     * changes a caller makes to it show up here.
     */
    private List<PreviewListBean> previewList;

    private List<DetailListBean> detailList;

    public List<ServiceContentsBean> getServiceContents() {
        return serviceContents;
    }

    public void setServiceContents(List<ServiceContentsBean> serviceContents) {
        this.serviceContents = serviceContents;
    }

    public String getItemDescription() {
        return "5.0";
    }

    private String itemDescription;

    /**
     * One title and content pair inside serviceContents.
     */
    public static class ServiceContentsBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One preview media entry; every value, including sorted, is stored as a string as received.
     */
    public static class PreviewListBean implements Serializable {

        private String id;
        private String sourceId;
        private String mediaUrl;
        private String mediaType;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getSorted() {
            return sorted;
        }

        public void setSorted(String sorted) {
            this.sorted = sorted;
        }

        private String sorted;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        private String productId;

        public String getMallType() {
            return mallType;
        }

        public void setMallType(String type) {
            this.mallType = type;
        }

        private String mallType;
    }

    /**
     * A detail media entry with the same string fields as PreviewListBean plus integer width and
     * height.
     */
    public static class DetailListBean implements Serializable {

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * Primitive ints, so a missing width or height reads as 0, and any ratio computed from
         * them must handle zero.
         */
        private int width;
        private int height;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;
        private String sourceId;
        private String mediaUrl;
        private String mediaType;

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getSorted() {
            return sorted;
        }

        public void setSorted(String sorted) {
            this.sorted = sorted;
        }

        private String sorted;


        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        private String productId;

        public String getMallType() {
            return mallType;
        }

        public void setMallType(String type) {
            this.mallType = type;
        }

        private String mallType;

    }

}
