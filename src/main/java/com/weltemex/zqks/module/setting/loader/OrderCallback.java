package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.product.OrderBean;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Parses the "data" array of an order response and passes the list on without checking whether it
 * is empty.
 */
class OrderCallback extends StringResultCallback {

    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    OrderCallback(HomeDataPresenter owner, int page, boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject obj = JSONObject.parseObject(response);
        String dataJson = obj.getString("data");
        List<OrderBean> list = JSON.parseArray(dataJson, OrderBean.class);

        owner.deliverOrders(true, page, refresh, list);
    }

    @Override
    public void onError(int code, String msg) {
        // A failure is reported on a refresh and on a later page, so a failed load-more still
        // ends the view's loading. A page-1 load without refresh fails silently.
        if(refresh || page > 1) {
            owner.deliverOrders(false, page, refresh, null);
        }
    }
}
