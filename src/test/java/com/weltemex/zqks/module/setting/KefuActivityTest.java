/*
 * Checks which wechat id the customer-service page shows. A user with no inviter sees the
 * platform's id. A user invited by someone who saved a team wechat in TeamWechatActivity sees that
 * id, finds it copied to the clipboard and is offered the option to open wechat. Saving a team
 * wechat needs an uploaded QR picture; without one the save is refused.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.weltemex.app.R;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.module.mine.MineTestHelper;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KefuActivityTest {

    @Test
    public void invitedUserSeesTheTeamWechatTheInviterSavedAndOthersThePlatforms() throws Exception {
        AppHost.server();
        UserInfo inviter = MineTestHelper.login(null);
        KefuActivity platform = (KefuActivity) AppHost.open("zqks://app.example/mine/KefuPage");
        // The inviter has no inviter of its own, so it sees the platform's id.
        assertEquals("专属运营导师微信号:zqks_kefu", platform.tvWechatNum.getText().toString());

        TeamWechatActivity team = (TeamWechatActivity) AppHost.open("zqks://app.example/mine/TeamWechatInfoPage");
        team.mWechatEdt.setText("zqks_teacher");
        team.findViewById(R.id.btn_save).performClick();
        AppHost.drive(team);
        // With only the id typed, the save is refused until a QR picture is uploaded.
        assertEquals("请上传二维码", ShadowToast.getTextOfLatestToast());
        team.findViewById(R.id.layout_avatar).performClick();
        MineTestHelper.pickAndCropPicture(team, 11);
        team.findViewById(R.id.btn_save).performClick();
        AppHost.drive(team);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(team.isFinishing());

        // The invited user signs in with the inviter's code and replaces the inviter's session in
        // the app.
        MineTestHelper.login(inviter.getInviteCode());
        KefuActivity kefu = (KefuActivity) AppHost.open("zqks://app.example/mine/KefuPage");
        assertEquals("专属运营导师微信号:zqks_teacher", kefu.tvWechatNum.getText().toString());
        assertEquals("服务时间:周一至周五 9:00-18:00", kefu.tvServiceTime.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) kefu.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zqks_teacher", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(AppHost.texts(kefu).contains("打开微信"));
    }
}
