/*
 * Shows a list of UserInfo rows in a RecyclerView: setFans swaps in a new list and redraws,
 * onCreateViewHolder inflates one fans row layout per holder, and onBindViewHolder hands the item
 * at each position to its UserInfoHolder.
 */
package com.weltemex.zqks.module.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.module.mine.holder.UserInfoHolder;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UserInfo> fans;

    /**
     * Keeps the caller's list reference and redraws every row. A null list is allowed and shows
     * zero rows.
     */
    public void setFans(List<UserInfo> list) {
        this.fans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater
                .inflate(R.layout.view_item_fans, parent, false);
        // The view type is passed through unchanged, but this adapter never overrides
        // getItemViewType, so the type is always the default.
        return new UserInfoHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserInfoHolder rowHolder = (UserInfoHolder) holder;
        rowHolder.bind(fans.get(position));
    }

    @Override
    public int getItemCount() {
        // Returning 0 for null means RecyclerView never calls onBindViewHolder before data
        // arrives.
        return fans == null ? 0 : fans.size();
    }

}
