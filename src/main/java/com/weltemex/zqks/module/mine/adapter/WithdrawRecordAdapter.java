/*
 * Shows WithdrawRecord rows in a RecyclerView. setWithdrawRecords replaces the list and redraws,
 * onCreateViewHolder inflates one withdraw-record row per holder, and onBindViewHolder gives the
 * record at each position to its WithdrawRecordHolder.
 */
package com.weltemex.zqks.module.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean.mine.WithdrawRecord;
import com.weltemex.zqks.module.mine.holder.WithdrawRecordHolder;

import java.util.List;

public class WithdrawRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WithdrawRecord> withdrawRecords;

    /**
     * Keeps the list reference rather than a copy, and notifyDataSetChanged rebinds every visible
     * row. Null is accepted.
     */
    public void setWithdrawRecords(List<WithdrawRecord> list) {
        this.withdrawRecords = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater
                .inflate(R.layout.view_item_withdraw_record, parent, false);
        // There is one row layout and no getItemViewType override, so viewType is always the
        // default.
        return new WithdrawRecordHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithdrawRecordHolder rowHolder = (WithdrawRecordHolder) holder;
        rowHolder.bind(withdrawRecords.get(position));
    }

    @Override
    public int getItemCount() {
        // Null counts as zero rows, so the list is never indexed before records are supplied.
        return withdrawRecords == null ? 0 : withdrawRecords.size();
    }

}
