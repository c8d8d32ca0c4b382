/*
 * Reads the current clipboard text and returns it to the page through the completion handler as
 * JSON under "clipboardText". If the web interface has no context, or any step throws, the handler
 * is never called and the page gets no reply.
 */
package com.weltemex.zqks.business.web;

import android.content.ClipboardManager;
import android.content.Context;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

class ReadClipboardTask implements Runnable {
    final BaseWebInterface webInterface;
    final CompletionHandler callback;

    ReadClipboardTask(BaseWebInterface webInterface, CompletionHandler callback) {
        this.webInterface = webInterface;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (webInterface.mContext == null) {
            return;
        }

        try {
            ClipboardManager clipboard = (ClipboardManager) webInterface.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            JSONObject res = new JSONObject();
            res.put("clipboardText", clipboard.getText());
            callback.complete(res.toString());
        } catch (Exception e) {
            // Any exception from the clipboard lookup or JSON building is printed and swallowed.
            e.printStackTrace();
        }
    }
}
