/*
 * Shows a mixed list of Msg items in a RecyclerView using two row layouts. getItemViewType reports
 * each message's own type. onCreateViewHolder turns type 3 into a service-message holder and every
 * other type into a system-message holder. onBindViewHolder then routes each row by holder class.
 */
package com.weltemex.zqks.module.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean.mine.Msg;
import com.weltemex.zqks.module.mine.holder.ServiceMsgHolder;
import com.weltemex.zqks.module.mine.holder.SysMsgViewHolder;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Msg> msgs;

    public void setMsgs(List<Msg> list) {
        this.msgs = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // types 1, 2 and 4 share the activity/system layout, type 3 uses the service layout
        switch (viewType) {
            case 1:
            case 2:
            case 4:
            // Any type outside 1 to 4 also lands here, so an unknown type still gets a
            // system-message row instead of a null holder.
            default:
                View sysMsgView = inflater
                        .inflate(R.layout.view_item_activity_system_msg, parent, false);
                viewHolder = new SysMsgViewHolder(sysMsgView, viewType);
                break;
            case 3:
                View serviceMsgView = inflater
                        .inflate(R.layout.view_item_service_msg, parent, false);
                viewHolder = new ServiceMsgHolder(serviceMsgView, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the data, so adding a new message type means adding a
        // case above.
        return msgs.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routing by holder class rather than by type covers types 1, 2 and 4 and unknown types at
        // once, since they all build a SysMsgViewHolder.
        if (holder instanceof ServiceMsgHolder) {
            ((ServiceMsgHolder) holder).bind(msgs.get(position));
            return;
        }
        SysMsgViewHolder sysHolder = (SysMsgViewHolder) holder;
        sysHolder.bind(msgs.get(position));
    }

    @Override
    public int getItemCount() {
        // With msgs null the count is 0, so getItemViewType and onBindViewHolder are never called
        // with a position.
        return msgs == null ? 0 : msgs.size();
    }

}
