/*
 * Opens the main page and taps its share tile for the chat app. That client is not installed on
 * the Robolectric device, so the exact not-installed toast text must appear instead of a share.
 */
package com.weltemex.zqks.business.share;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.weltemex.app.R;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {

    /** 我的 → 分享给好友 → 微信好友: the app link goes to WeChat, which is not installed here. */
    @Test
    public void sharingWebLinkToWechatShowsNotInstalled() {
        AppHost.server();
        Activity main = AppHost.open("zqks://app.example/main/MainPage");
        main.findViewById(R.id.fl_share_wechat).performClick();
        assertEquals("微信客户端没有安装", ShadowToast.getTextOfLatestToast());
    }
}
