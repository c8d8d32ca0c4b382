/*
 * Feeds an AdapterView with TimuItems, using one UserAnswerTimuHolder per row view inflated from
 * item_paper_content. Each holder is built with the adapter's current type and the Paper from the
 * constructor. The holder rides in the view's tag, so recycled views skip inflation and holder
 * creation and are only rebound.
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
import com.weltemex.zqks.module.tiku.holder.UserAnswerTimuHolder;

import java.util.List;

public class PaperContentAdapter extends BaseAdapter {
    private List<TimuItem> items;
    private LayoutInflater inflater;

    public int getType() {
        return type;
    }

    /**
     * Only holders created after this call see the new type; getView passes it once, at creation.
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

    public PaperContentAdapter(Context context, List<TimuItem> items,Paper paper) {
        this.items = items;
        this.paper = paper;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Requires a non-null list; setItems(null) would make this call throw.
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
        UserAnswerTimuHolder itemHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_paper_content, null);
            itemHolder = new UserAnswerTimuHolder(convertView, 0,type,paper);
            convertView.setTag(itemHolder);
        }else {
            itemHolder=(UserAnswerTimuHolder) convertView.getTag();
        }
        // Rebinding with the position keeps a recycled holder in step with the row it now shows.
        itemHolder.bind(items.get(position), position);

        return convertView;
    }
}
