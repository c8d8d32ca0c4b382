/*
 * Each method returns a fixed deep-link string under the zqks scheme for an entry on the mine
 * page. The methods take no parameters and build nothing. Some paths sit under setting or paper
 * rather than mine.
 */
package com.weltemex.zqks.business.constant;

/**
 * 我的页面入口的路由地址
 */
public class RouteUrls {

    public static String buildUserInfoUrl() {
        return "zqks://app.example/setting/UserInfoPage";
    }

    public static String buildCollectionUrl() {
        return "zqks://app.example/mine/MyCollectionPage";
    }

    /**
     * The practice records page (做题记录).
     */
    public static String buildRecentStudyUrl() {
        return "zqks://app.example/paper/zuotiRecordPage";
    }

    /**
     * No page is registered at this route, so navigating to it fails (Navigator ignores the error).
     */
    public static String buildLikePageUrl() {
        return "zqks://app.example/mine/LikePage";
    }
}
