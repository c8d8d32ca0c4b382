/*
 * Backs a RecyclerView of Papers grouped by collect time. Rows whose show type is CUOTI get a
 * CuotiCategoryHolder, and all others get a CollectionCategoryHolder. A row starts a group when
 * its collect time differs from the row above, and only such rows read selectedDates to learn
 * whether the group is selected. The SettingToggle methods update that map and the select flag of
 * every Paper that shares a time key, and bind hands this adapter to each holder.
 */
package com.weltemex.zqks.module.tiku.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.module.setting.toggle.SettingToggle;
import com.weltemex.zqks.module.tiku.holder.CollectionCategoryHolder;
import com.weltemex.zqks.module.tiku.holder.CuotiCategoryHolder;

import java.util.HashMap;
import java.util.List;

public class CollectionCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SettingToggle {
    private List<Paper> papers;
    private boolean editMode = false;

    /**
     * Maps a collect time to whether its group header shows as selected; a missing key counts as
     * not selected.
     */
    public HashMap<String, Boolean> selectedDates = new HashMap<>();

    private int type;

    public int getType() {
        return type;
    }

    /**
     * The type reaches holders only when they are created, so set it before the list first lays
     * out; holders already made keep the old value.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setEditMode(boolean editMode){
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setPapers(List<Paper> papers) {

        this.papers = papers;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());



        return Paper.CUOTI == viewType ?
                new CuotiCategoryHolder(inflater.inflate(R.layout.view_item_cuoti_category, parent, false), type) :
                new CollectionCategoryHolder(inflater.inflate(R.layout.view_item_collection_category, parent, false), type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CollectionCategoryHolder) {
            boolean showTitle = isGroupStart(position);
            boolean selected = false;
            if (showTitle) {
                String date = papers.get(position).getCollectTime();
                // The containsKey check keeps a missing key from unboxing a null Boolean.
                selected = selectedDates.containsKey(date)?selectedDates.get(date):false;
            }
            ((CollectionCategoryHolder) holder).setSelected(true);
            ((CollectionCategoryHolder) holder).bind(papers.get(position), showTitle, selected, this,editMode);
            ((CollectionCategoryHolder) holder).setSelected(false);
        } else if (holder instanceof CuotiCategoryHolder) {
            boolean showTitle = isGroupStart(position);
            boolean selected = false;
            if (showTitle) {
                String date = papers.get(position).getCollectTime();
                selected = selectedDates.containsKey(date)?selectedDates.get(date):false;
            }
            ((CuotiCategoryHolder) holder).setSelected(true);
            ((CuotiCategoryHolder) holder).bind(papers.get(position), showTitle, selected, this,editMode);
            ((CuotiCategoryHolder) holder).setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return papers == null ? 0 : papers.size();
    }

    /**
     * With times A, A, B, positions 0, 1 and 2 give true, false and true. A row with an empty time
     * never starts a group, except at position 0.
     */
    public boolean isGroupStart(int position) {
        if (position == 0) {
            return true;
        }

        String date = papers.get(position).getCollectTime();
        if (TextUtils.isEmpty(date)) {
            return false;
        }

        return !date.equalsIgnoreCase(papers.get(position - 1).getCollectTime());
    }

    @Override
    public void setOption(String key, boolean notify) {
        if(ListUtils.isEmpty(papers)){
            return;
        }
        // Marks the group and each Paper whose time matches key, ignoring case. The list is
        // redrawn only when notify is false.
        selectedDates.put(key,true);
        for(int i=0;i<getItemCount();i++){
            Paper paper = papers.get(i);
            if(key.equalsIgnoreCase(paper.getCollectTime())){
                paper.setSelect(true);
            }
        }
        if(!notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void setChecked(String key, boolean notify) {
        if(ListUtils.isEmpty(papers)){
            return;
        }
        // Only a key already in the map is set to false, so keys never seen stay absent.
        if(selectedDates.containsKey(key)) {
            selectedDates.put(key, false);
        }
        for(int i=0;i<getItemCount();i++){
            Paper paper = papers.get(i);
            if(key.equalsIgnoreCase(paper.getCollectTime())){
                paper.setSelect(false);
            }
        }
        if(!notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void setEnabled(String key, boolean notify) {
        if(ListUtils.isEmpty(papers)){
            return;
        }
        // Returns without touching the map if any Paper with this time is unselected. The key
        // becomes true only when all of its Papers are selected, or when none match it.
        for(int i=0;i<getItemCount();i++){
            Paper paper = papers.get(i);
            if(key.equalsIgnoreCase(paper.getCollectTime())){
                if(!paper.isSelect()){
                    return;
                }
            }
        }
        selectedDates.put(key, true);
        if(!notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void setSelected(String key, boolean notify) {
        if(ListUtils.isEmpty(papers)){
            return;
        }
        // Clears the group flag only; the Papers' own select flags stay as they are.
        if(selectedDates.containsKey(key)) {
            selectedDates.put(key, false);
        }
        if(!notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The show type doubles as the view type that onCreateViewHolder compares with CUOTI.
        return papers.get(position).getShowType();
    }
}
