package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Parses the "data" array into Paper items and hands them to deliverPapers with the captured page
 * and refresh.
 */
class PaperCallback2 extends StringResultCallback {
    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    PaperCallback2(HomeDataPresenter owner,int page,boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        List<Paper> papers = JSON.parseArray(JSONObject.parseObject(result).getString("data"),Paper.class);
        owner.deliverPapers(true, page, refresh, papers);
    }

    /**
     * A failure is delivered, with a null list, on a refresh and on a later page. A page-1 load
     * without refresh fails silently.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh || page > 1) {
            owner.deliverPapers(false, page, refresh, null);
        }
    }
}
