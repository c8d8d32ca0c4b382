/*
 * Shows one withdrawal record: the cash amount with a leading minus sign, and the apply time
 * formatted as a date.
 */
package com.weltemex.zqks.module.mine.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean.mine.WithdrawRecord;
import com.weltemex.zqks.business.utils.DateFormatUtils;

public class WithdrawRecordHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView moneyView;
    private TextView timeView;

    private WithdrawRecord withdrawRecord;

    public WithdrawRecordHolder(View itemView, int viewType) {
        super(itemView);
        titleView =  itemView.findViewById(R.id.tv_title);
        timeView =  itemView.findViewById(R.id.tv_time);
        moneyView =  itemView.findViewById(R.id.tv_money);
    }

    public void bind(WithdrawRecord withdrawRecord) {
        this.withdrawRecord = withdrawRecord;
        // The minus sign is added as plain text in front of whatever `getCash` returns, so "100"
        // is shown as "-100".
        moneyView.setText("-" + withdrawRecord.getCash());
        timeView.setText( DateFormatUtils.formatDate(withdrawRecord.getApplyTime()));
    }
}
