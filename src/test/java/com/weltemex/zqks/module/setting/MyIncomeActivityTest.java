/*
 * Checks the income page against the local server's data, then drives a withdrawal through its
 * checks and confirms the record list and the lowered balance. One test runs the steps in order,
 * and each later step depends on the state left by the earlier ones. First the seeded account
 * shows today's and yesterday's order counts and estimates. Then a fresh account with a balance
 * but no orders opens the withdraw page from the income page's button. Finally the record list and
 * the income page are opened again.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.module.mine.MineTestHelper;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyIncomeActivityTest {

    @Test
    public void incomeSummedFromTheUsersOrdersAndWithdrawalCheckedAgainstBalance() {
        // Started first so that the logins and page loads below reach the server; its state
        // carries through every later step.
        AppHost.server();
        // The seeded account's orders: one paid today, one yesterday (the invalid one earns nothing).
        MineTestHelper.login("13800138000", "zqks2024");
        MyIncomeActivity income = (MyIncomeActivity) AppHost.open("zqks://app.example/mine/IncomePage");
        assertEquals("1", income.mTvTdPayNum.getText().toString());
        assertEquals("￥6.80", income.mTvTdEstimateIncome.getText().toString());
        assertEquals("1", income.mTvYdPayNum.getText().toString());
        assertEquals("￥4.55", income.mTvYdEstimateIncome.getText().toString());

        // Logging in with null gives a fresh account that owns none of the seeded orders, so every
        // count reads 0 and every estimate ￥0.00, while the page shows its balance as ￥128.5.
        MineTestHelper.login(null);
        income = (MyIncomeActivity) AppHost.open("zqks://app.example/mine/IncomePage");
        assertEquals("￥128.5", income.mTvBalance.getText().toString());
        assertEquals("0", income.mTvTdPayNum.getText().toString());
        assertEquals("￥0.00", income.mTvTdEstimateIncome.getText().toString());
        assertEquals("￥0.00", income.mTvTmEstimateIncome.getText().toString());

        income.findViewById(R.id.btn_withdraw).performClick();
        WithdrawActivity withdraw = (WithdrawActivity) AppHost.drive(income);
        assertEquals("￥128.5", withdraw.mTvCanWithdrawMoney.getText().toString());
        // 200 is more than the 128.5 on offer, so the page toasts and stays open instead of
        // finishing.
        withdraw.etWithdrawMoney.setText("200");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        AppHost.drive(withdraw);
        assertEquals("超出可提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());

        // A lone dot counts as no amount at all, so it gets the prompt toast rather than the
        // over-limit one.
        withdraw.etWithdrawMoney.setText(".");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        AppHost.drive(withdraw);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        // 100.5 is within 128.5, so the request is accepted and the page finishes; the balance
        // then drops to 128.5 − 100.5 = 28.0, which the last assertion checks.
        withdraw.etWithdrawMoney.setText("100.5");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        AppHost.drive(withdraw);
        assertEquals("提现已申请！", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());

        // The record list holds only this one withdrawal, shown as a negative amount.
        WithdrawRecordListActivity records = (WithdrawRecordListActivity) AppHost.open("zqks://app.example/mine/WithdrawRecordList");
        assertEquals(1, records.mRecyclerView.getAdapter().getItemCount());
        View row = records.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("-100.5", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());

        income = (MyIncomeActivity) AppHost.open("zqks://app.example/mine/IncomePage");
        assertEquals("￥28.0", income.mTvBalance.getText().toString());
    }
}
