/*
 * Builds in-app route strings: main-tab links with query parameters, and links that wrap an
 * outside web address in the common web page, carrying article or banner data along. Links that
 * already use the zqks scheme pass through unchanged, so only outside addresses get wrapped.
 */
package com.weltemex.zqks.business.constant;

import android.net.Uri;
import android.text.TextUtils;

import com.weltemex.zqks.business.net.bean2.article.ArticleBean;
import com.weltemex.zqks.business.net.bean2.home.BannerBean;

/**
 * 应用内页面的路由地址（zqks://），网页地址包进通用网页页面
 */
public class WebUrls {

    private static final String APP_URL = "zqks://app.example";

    /**
     * The main page on a tab, e.g. ("2", null) gives "zqks://app.example/main/MainPage?tabId=2".
     * subTabId is added only when not empty.
     */
    public static String buildMainTabUrl(String tabId, String subTabId) {
        // Uri.encode escapes characters such as & and =, so a tab id cannot break the query
        // string.
        String url = APP_URL + "/main/MainPage?tabId=" + Uri.encode(tabId);
        if (!TextUtils.isEmpty(subTabId)) {
            url += "&subTabId=" + Uri.encode(subTabId);
        }
        return url;
    }

    public static String getPageUrl(String tabId, String subTabId) {
        return buildMainTabUrl(tabId, subTabId);
    }

    /**
     * A web article opens with its like/collect bar: articleId, collected and thumbed are added.
     */
    public static String buildArticleUrl(ArticleBean article) {
        String url = buildWebPageUrl(article.getRedirectUrl(), article.getTitle());
        // The extra parameters go only onto wrapped web pages, because a zqks link is returned as
        // it is and may have no query for "&" to follow. getRedirectUrl must not be null here,
        // since startsWith is called on it.
        if (!TextUtils.isEmpty(article.getId()) && !article.getRedirectUrl().startsWith("zqks://")) {
            url += "&articleId=" + Uri.encode(article.getId()) + "&collected=" + article.isCollected()
                    + "&thumbed=" + article.isThumbed();
        }
        return url;
    }

    public static String buildBannerUrl(BannerBean banner) {
        return buildWebPageUrl(banner.getRedirectUrl(), null);
    }

    /**
     * An app link (zqks://) is returned as it is. Any other URL opens in the common web page, e.g.
     * ("https://m.example/a?b=1", "标题") gives
     * "zqks://app.example/web/CommonWebViewPage?html=https%3A%2F%2Fm.example%2Fa%3Fb%3D1&title=%E6%A0%87%E9%A2%98".
     * The values are encoded with Uri.encode, which ARouter's Uri.decode reverses exactly.
     */
    private static String buildWebPageUrl(String url, String title) {
        // A null url skips this check and is wrapped like any web address.
        if (url != null && url.startsWith("zqks://")) {
            return url;
        }
        String pageUrl = APP_URL + "/web/CommonWebViewPage?html=" + Uri.encode(url);
        if (!TextUtils.isEmpty(title)) {
            pageUrl += "&title=" + Uri.encode(title);
        }
        return pageUrl;
    }
}
