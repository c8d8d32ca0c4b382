/*
 * Adapts a list of TimuItems for an AdapterView, inflating item_paper_content for each new row
 * view. One QuestionItemHolder per view is kept in its tag, so recycled views skip inflation and
 * are only rebound. The holder gets the adapter's type when it is made and, unlike the paper
 * adapters, no Paper.
 */
package com.weltemex.zqks.module.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.module.tiku.holder.QuestionItemHolder;

import java.util.List;

public class TimuListAdapter extends BaseAdapter {
    private List<TimuItem> items;
    private LayoutInflater inflater;

    public int getType() {
        return type;
    }

    /**
     * Affects only holders created afterwards, because getView passes type once, at creation.
     */
    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public void setItems(List<TimuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public TimuListAdapter(Context context, List<TimuItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Returns 0 whenever ListUtils reports the list empty, so getView and getItem are not
        // asked for rows then.
        return ListUtils.isEmpty(items)?0:items.size();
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
        QuestionItemHolder itemHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_paper_content, null);
            itemHolder = new QuestionItemHolder(convertView, 0,type);
            convertView.setTag(itemHolder);
        }else {
            itemHolder=(QuestionItemHolder) convertView.getTag();
        }
        // The position is passed on every bind, since a reused holder may have shown another row
        // before.
        itemHolder.bind(items.get(position), position);

        return convertView;
    }
}
