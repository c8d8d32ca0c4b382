package com.weltemex.zqks.module.setting.loader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.zqks.business.net.bean.mine.WithdrawRecord;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

import java.util.List;

/**
 * Parses withdrawal records from "data" and passes them to deliverWithdrawRecords. An absent
 * "data" field ends up as a null list.
 */
class WithdrawRecordCallback extends StringResultCallback {
    final HomeDataPresenter owner;
    final int page;
    final boolean refresh;

    WithdrawRecordCallback(HomeDataPresenter owner,int page,boolean refresh) {
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        List<WithdrawRecord> withdrawRecords = JSON.parseArray(JSONObject.parseObject(result).getString("data"),WithdrawRecord.class);
        owner.deliverWithdrawRecords(true, page, refresh, withdrawRecords);
    }

    /**
     * A failure is delivered, with a null list, on a refresh and on a later page. A page-1 load
     * without refresh fails silently.
     */
    @Override
    public void onError(int errorCode, String message) {
        if (refresh || page > 1) {
            owner.deliverWithdrawRecords(false, page, refresh, null);
        }
    }
}
