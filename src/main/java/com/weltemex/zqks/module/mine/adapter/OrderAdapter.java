/*
 * Shows OrderBean rows in a RecyclerView. setOrders replaces the list and redraws, each holder
 * gets one inflated order row, and binding passes the order at a position to its OrderHolder.
 */
package com.weltemex.zqks.module.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean.product.OrderBean;
import com.weltemex.zqks.module.mine.holder.OrderHolder;

import java.util.List;

public class OrderAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderBean> orders;

    /**
     * The list is kept by reference rather than copied. Changing it later without calling this
     * method again leaves the rows stale.
     */
    public void setOrders(List<OrderBean> list) {
        this.orders = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater
                .inflate(R.layout.view_item_order, parent, false);
        // Every row shares one layout; viewType is the default because getItemViewType is not
        // overridden.
        return new OrderHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderHolder rowHolder = (OrderHolder) holder;
        rowHolder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before orders are set.
        return orders == null ? 0 : orders.size();
    }

}
