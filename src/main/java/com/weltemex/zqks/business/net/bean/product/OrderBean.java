/*
 * Serializable holder of one order row: trade id, settlement status and times, the item's image
 * and title, the amounts, and a product list that the client builds.
 */
package com.weltemex.zqks.business.net.bean.product;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the order list. tkStatus 3 means settled, with tkEarningTime as the settle date.
 * products is filled by the client from the item fields, not by the server.
 */
public class OrderBean implements Serializable {

    private String tradeId;
    /**
     * A primitive int, so an unset status reads 0, which is not the settled value 3.
     */
    private int tkStatus;
    /**
     * Both times are kept as unparsed strings.
     */
    private String tbPaidTime;
    private String tkEarningTime;
    private String itemImg;
    private String itemTitle;
    /**
     * Amounts are kept as the strings that arrive, so no rounding or arithmetic happens in this
     * class.
     */
    private String payPrice;
    private String profit;
    /**
     * Null until the client calls setProducts; the list is stored by reference, not copied.
     */
    private List<ProductBean> products;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public int getTkStatus() {
        return tkStatus;
    }

    public void setTkStatus(int tkStatus) {
        this.tkStatus = tkStatus;
    }

    public String getTbPaidTime() {
        return tbPaidTime;
    }

    public void setTbPaidTime(String tbPaidTime) {
        this.tbPaidTime = tbPaidTime;
    }

    public String getTkEarningTime() {
        return tkEarningTime;
    }

    public void setTkEarningTime(String tkEarningTime) {
        this.tkEarningTime = tkEarningTime;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public List<ProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }
}
