package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

class PaperCallback extends StringResultCallback {

    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    PaperCallback(HomeDataPresenter owner, int page, boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }
    
    @Override
    public void onSuccess(String response) {
        JSONObject obj = JSONObject.parseObject(response);
        String dataJson = obj.getString("data");
        List<Paper> list = JSON.parseArray(dataJson, Paper.class);

        // An empty or null list skips the lookup. Otherwise one local record lookup runs per
        // paper, on this callback's thread, before the page is delivered.
        if(ListUtils.isNotEmpty(list)) {
            // attach the locally stored record of each paper
            for (int i = 0; i < list.size(); i++) {
                Paper paper = list.get(i);
                paper.setLocalPaperRecord(owner.findPaperRecord(paper.getId()));
            }
        }
        owner.deliverPaperPage(true, page, refresh, list);
    }

    @Override
    public void onError(int code, String msg) {
        // A failure is reported on a refresh and on a later page, so a failed load-more still
        // ends the view's loading. A page-1 load without refresh fails silently.
        if(refresh || page > 1) {
            owner.deliverPaperPage(false, page, refresh, null);
        }
    }
}
