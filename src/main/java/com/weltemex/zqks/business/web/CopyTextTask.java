/*
 * Runnable that puts the given text on the system clipboard through the web interface's context,
 * and does nothing when that context is null.
 */
package com.weltemex.zqks.business.web;

import android.content.ClipboardManager;
import android.content.Context;

class CopyTextTask implements Runnable {
    final BaseWebInterface webInterface;
    final String text;

    CopyTextTask(BaseWebInterface webInterface, String text) {
        this.webInterface = webInterface;
        this.text = text;
    }

    @Override
    public void run() {
        if (webInterface.mContext == null) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) webInterface.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held before with this text.
        clipboard.setText(text);
    }
}
