/*
 * Shows a list of Papers in a RecyclerView, with each row bound by a PaperListHolder inflated from
 * view_item_paper_list. setPapers replaces the list and redraws every row, and a null list counts
 * as empty.
 */
package com.weltemex.zqks.module.tiku.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.module.tiku.holder.PaperListHolder;

import java.util.List;

public class PaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Paper> papers;

    public void setPapers(List<Paper> papers) {
        this.papers = papers;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // getItemViewType is not overridden, so the view type passed to the holder is always the
        // default 0.
        return new PaperListHolder(inflater.inflate(R.layout.view_item_paper_list,parent,false),viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PaperListHolder)holder).bind(papers.get(position));
    }

    @Override
    public int getItemCount() {
        return papers==null?0:papers.size();
    }
}
