/*
 * Extends DWebView with nothing added beyond the two-argument constructor that layout inflation
 * calls, so the layout file is where it gets created.
 */
package com.weltemex.zqks.business.view;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * The web view of the web pages (layout activity_common_web_activity): a DSBridge DWebView, so the
 * page can call the bridge object given to setJavascriptInterface.
 */
public class ObservableWebView extends DWebView {

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
