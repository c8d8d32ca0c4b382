/*
 * Shows the given text as a toast through ToastUtils using the web interface's context, and skips
 * it when that context is null at run time.
 */
package com.weltemex.zqks.business.web;

import com.weltemex.zqks.base.utils.ToastUtils;

class ShowToastTask implements Runnable {
    final BaseWebInterface webInterface;
    final String text;

    ShowToastTask(BaseWebInterface webInterface, String text) {
        this.webInterface = webInterface;
        this.text = text;
    }

    @Override
    public void run() {
        if (webInterface.mContext == null) {
            return;
        }

        ToastUtils.show(webInterface.mContext, text);
    }
}
