/*
 * Order request holding the product entries and coupon entries as two lists.
 */
package com.weltemex.zqks.business.net.bean.course.request;

import java.util.List;

public class CreateOrderRequest {

    public List<ProductInfo> products;
    public List<CouponInfo> coupons;
}
