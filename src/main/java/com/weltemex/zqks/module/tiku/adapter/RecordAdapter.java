/*
 * Shows a list of Papers in a RecyclerView, with each row bound by a PaperRecordHolder inflated
 * from view_item_zuoti_record. setPapers swaps the whole list and redraws everything, and a null
 * list gives zero rows.
 */
package com.weltemex.zqks.module.tiku.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.module.tiku.holder.PaperRecordHolder;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Paper> papers;

    public void setPapers(List<Paper> papers) {
        this.papers = papers;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Without a getItemViewType override, viewType is always 0 here, so every holder receives
        // 0.
        return new PaperRecordHolder(inflater.inflate(R.layout.view_item_zuoti_record,parent,false),viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PaperRecordHolder)holder).bind(papers.get(position));
    }

    @Override
    public int getItemCount() {
        return papers==null?0:papers.size();
    }
}
