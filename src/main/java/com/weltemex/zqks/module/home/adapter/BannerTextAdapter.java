/*
 * Supplies the rows of a scrolling text banner from a list of strings. Each row inflates a custom
 * layout, shows the string at its position and gets its own click handler carrying that position.
 * The handler reads the listener only at click time, so setListener may be called after rows are
 * bound.
 */
package com.weltemex.zqks.module.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltemex.app.R;

import java.util.List;

import me.haowen.textbanner.adapter.BaseAdapter;

public class BannerTextAdapter extends BaseAdapter<String> {
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public BannerTextAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View onCreateView(@NonNull ViewGroup parent) {
        return this.mInflater.inflate(R.layout.item_text_banner_custom, parent, false);
    }

    @Override
    public void onBindViewData(@NonNull View view, int position) {
        ((TextView) view.findViewById(R.id.tvTitle)).setText((String) getItem(position));
        view.setOnClickListener(new CustomToutiaoAdapter$1(this, position));
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
