/*
 * Receives share-flow callbacks for the answer result screen and, only when debug mode is on, logs
 * a fixed line for each stage: started, succeeded, failed or cancelled. The stored activity is not
 * used by any callback, so nothing is reported back to the screen.
 */
package com.weltemex.zqks.module.tiku.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltemex.zqks.business.debug.DebugConfig;
import com.weltemex.zqks.business.utils.DebugLog;

class DatiShareListener implements UMShareListener {
    final DatiResultActivity activity;

    DatiShareListener(DatiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (DebugConfig.getDebugMode()) {
            DebugLog.logShare("分享开始");
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (DebugConfig.getDebugMode()) {
            DebugLog.logShare("分享成功");
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (DebugConfig.getDebugMode()) {
            DebugLog.logShare("分享失败");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        if (DebugConfig.getDebugMode()) {
            DebugLog.logShare("分享取消");
        }
    }
}
