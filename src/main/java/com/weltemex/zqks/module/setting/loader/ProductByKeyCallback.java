package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.product.ProductBean;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Reads "data" as ProductBean and routes it through deliverProductPage, the same path
 * ProductRefreshCallback uses.
 */
class ProductByKeyCallback extends StringResultCallback {
    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    ProductByKeyCallback(HomeDataPresenter owner,int page,boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        List<ProductBean> products = JSON.parseArray(JSONObject.parseObject(result).getString("data"),ProductBean.class);
        owner.deliverProductPage(true, page, refresh, products);
    }

    /**
     * A failure is delivered, as a null list, only when refresh is set. Other failures reach
     * nobody.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh) {
            owner.deliverProductPage(false, page, refresh, null);
        }
    }
}
