/*
 * Serializable product entry for an order request, with type and amount both defaulting to 1.
 */
package com.weltemex.zqks.business.net.bean.course.request;

import java.io.Serializable;

public class ProductInfo implements Serializable {

    /**
     * productType，商品类型，默认 1
     */
    public int productType = 1;

    /**
     * 商品ID
     */
    public String productId;

    /**
     * 数量
     */
    public int amount = 1;
}
