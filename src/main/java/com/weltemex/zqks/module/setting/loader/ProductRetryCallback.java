package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.product.ProductBean;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Same parsing as ProductCallback: "data" becomes a ProductBean list, which is handed to
 * deliverProducts.
 */
class ProductRetryCallback extends StringResultCallback {
    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    ProductRetryCallback(HomeDataPresenter owner,int page,boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        List<ProductBean> products = JSON.parseArray(JSONObject.parseObject(result).getString("data"),ProductBean.class);
        owner.deliverProducts(true, page, refresh, products);
    }

    /**
     * A failure is delivered, with a null list, on a refresh and on a later page. A page-1 load
     * without refresh fails silently.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh || page > 1) {
            owner.deliverProducts(false, page, refresh, null);
        }
    }
}
