/*
 * Parses the response of MinePresenter.uploadFileByPath into an UploadResult and reports it
 * through notifyUpload, which reaches progressDialog on the main thread.
 */
package com.weltemex.zqks.module.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.weltemex.zqks.business.net.bean.upload.UploadResult;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class UploadResultCallback extends StringResultCallback {

    final MinePresenter presenter;

    UploadResultCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String obj) {
        // The upload details sit under "data", so the envelope is parsed before UploadResult is
        // built from that field.
        JSONObject object = JSONObject.parseObject(obj, Feature.OrderedField);
        UploadResult result = JSON.parseObject(object.getString("data"), UploadResult.class,
                Feature.OrderedField);
        presenter.notifyUpload(true, result, "");
    }

    @Override
    public void onError(int code, String error) {
        // Failure sends a null result with the error message to the same dialog callback.
        presenter.notifyUpload(false, null, error);
    }

}
