/*
 * Shared string keys and javascript snippets for the web pages. They include bundle keys, among
 * them the phead name used for the window variable set in onPageFinished, and javascript urls that
 * call page functions.
 */
package com.weltemex.zqks.business.web;

public interface WebInterfaceConstants {

    interface BundleKeys {
        String pheadKey = "phead";
        String dataKey = "data";
        /**
         * Starts with '&', so it forms a valid query only when appended after an existing
         * parameter.
         */
        String outsideParam = "&isOutSide=1";
    }

    interface JsMethodNames {
        String getDataMethod = "getDataFromH5";
        String refreshJs = "javascript:refresh()";
        String backPressedJs = "javascript:onBackPressed()";
        String resumeJs = "javascript:onResume()";
        String pauseJs = "javascript:onPause()";
        String handleEventJs = "javascript:handleEvent()";
        /**
         * Unlike the other snippets, this one ends without an argument list.
         */
        String appPayResultJs = "javascript:onAppPayResult";
    }

}
