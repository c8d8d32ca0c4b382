/*
 * Feeds an AdapterView with TimuItems, using one TimuAnalysisHolder per row view inflated from
 * item_collection_paper_content. Each holder is built with the adapter's type and the Paper given
 * to the constructor. It is kept in the view's tag and reused whenever that view returns as
 * convertView, so only bind runs for a recycled row.
 */
package com.weltemex.zqks.module.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.module.tiku.holder.TimuAnalysisHolder;

import java.util.List;

public class CollectionPaperAdapter extends BaseAdapter {
    private List<TimuItem> items;
    private LayoutInflater inflater;

    public int getType() {
        return type;
    }

    /**
     * Read only when a holder is created; views that already carry a holder keep the type they
     * were made with.
     */
    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public void setItems(List<TimuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private Paper paper;

    public CollectionPaperAdapter(Context context, List<TimuItem> items,Paper paper) {
        this.items = items;
        this.paper = paper;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Expects items to be non-null, since size is called on it without a check.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimuAnalysisHolder itemHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collection_paper_content, null);
            itemHolder = new TimuAnalysisHolder(convertView, 0,type,paper);
            convertView.setTag(itemHolder);
        }else {
            itemHolder=(TimuAnalysisHolder) convertView.getTag();
        }
        // The row position is passed on every bind, because a reused holder may have shown another
        // row before.
        itemHolder.bind(items.get(position), position);

        return convertView;
    }
}
