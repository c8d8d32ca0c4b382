/*
 * Share-event listener that writes a debug log line for each stage of a share: start, result,
 * error and cancel. It logs only when debug mode is on, and the error's Throwable is not passed to
 * the log. Outside debug mode every callback does nothing.
 */
package com.weltemex.zqks.module.mine.fragment;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltemex.zqks.business.debug.DebugConfig;
import com.weltemex.zqks.business.utils.DebugLog;

class ShareResultListener implements UMShareListener {
    final MineFragment_1 mineFragment1;

    ShareResultListener(MineFragment_1 mineFragment_1) {
        this.mineFragment1 = mineFragment_1;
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
