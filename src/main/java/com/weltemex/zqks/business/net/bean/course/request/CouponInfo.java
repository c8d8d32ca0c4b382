/*
 * Serializable coupon entry for an order request, holding the coupon number, a product type that
 * defaults to 1, and the product id.
 */
package com.weltemex.zqks.business.net.bean.course.request;

import java.io.Serializable;

public class CouponInfo implements Serializable {

    /**
     * coupon券编号
     */
    public String couponNo;

    /**
     * productType，商品类型，默认 1
     */
    public int productType = 1;

    /**
     * 商品ID
     */
    public String productId;
}
