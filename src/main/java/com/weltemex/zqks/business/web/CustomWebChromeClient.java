/*
 * Turns the WebView's file picker requests into calls on a FileChooserCallback. Both
 * openFileChooser overloads go to openChooser along with the accept type, and onShowFileChooser
 * goes to openArrayChooser. The callback then holds the ValueCallback and is responsible for
 * delivering the chosen files.
 */
package com.weltemex.zqks.business.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class CustomWebChromeClient extends WebChromeClient implements DWebView.FileChooser {
    private FileChooserCallback listener;

    /**
     * 自定义WebChromeClient
     */
    public CustomWebChromeClient(FileChooserCallback listener) {
        this.listener = listener;
    }

    @Override
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        listener.openChooser(uploadMsg, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        listener.openChooser(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        listener.openArrayChooser(filePathCallback);
        // Returning true tells the WebView the app will deliver the result, so filePathCallback
        // must be invoked later, even when the user picks nothing.
        return true;
    }

    //回调的接口
    public interface FileChooserCallback {
        // 通过 openFileChooser 选择单个文件时的回调
        void openChooser(ValueCallback<Uri> uploadMsg, String acceptType);

        // 通过 onShowFileChooser 选择文件时的回调
        void openArrayChooser(ValueCallback<Uri[]> valueCallback);
    }
}
