/*
 * Checks the member centre's progress lines and its rights list. A fresh account invites two users
 * with its code, and one of those users invites a third, so the page shows 2 direct invites and 1
 * indirect invite. Then the seeded account is logged in and its settled commission appears on the
 * commission progress line.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.module.mine.MineTestHelper;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @Test
    public void memberCentreShowsProgressAndTheLevelsRights() {
        AppHost.server();
        UserInfo user = MineTestHelper.login(null);
        // register takes an inviter's code, and its return value is used as a code too, so the
        // third registration under fan counts as an indirect invite of user.
        String fan = MineTestHelper.register(user.getInviteCode());
        MineTestHelper.register(user.getInviteCode());
        MineTestHelper.register(fan);
        VipCenterActivity page = (VipCenterActivity) AppHost.open("zqks://app.example/mine/VipCenterPage");
        assertEquals(user.getNickname(), page.tvNickName.getText().toString());
        assertEquals("普通会员", page.tvLevelName.getText().toString());
        assertEquals("2/10(人)", page.tvWay1InviteProcess.getText().toString());
        assertEquals("0/300(元)", page.tvWay1CommissionProcess.getText().toString());
        assertEquals("1/100(人)", page.tvWay2IndirectInviteProcess.getText().toString());

        // Level 0 owns the rights of level 0; the others show their locks.
        assertEquals(6, page.rvRight.getAdapter().getItemCount());
        // At level 0, row 1 is an owned right and shows no lock, while row 2 keeps its lock.
        View owned = page.rvRight.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("错题本", ((TextView) owned.findViewById(R.id.tv_right_name)).getText().toString());
        assertEquals("自动收录", ((TextView) owned.findViewById(R.id.tv_right_name_1)).getText().toString());
        assertEquals(View.GONE, owned.findViewById(R.id.ic_lock_icon).getVisibility());
        View locked = page.rvRight.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("考场卷", ((TextView) locked.findViewById(R.id.tv_right_name)).getText().toString());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.ic_lock_icon).getVisibility());

        // The seeded account's commission settled in the last 90 days: 3.99 + 5.20 + 36.00.
        MineTestHelper.login("13800138000", "zqks2024");
        page = (VipCenterActivity) AppHost.open("zqks://app.example/mine/VipCenterPage");
        // 3.99 + 5.20 + 36.00 = 45.19, shown without decimals as 45.
        assertEquals("45/300(元)", page.tvWay1CommissionProcess.getText().toString());
    }
}
