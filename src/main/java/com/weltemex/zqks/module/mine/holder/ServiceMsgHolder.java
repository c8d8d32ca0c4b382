/*
 * Shows a service message row with title, content, formatted creation time and an unread dot for
 * status 0. The click listener is attached once and reads the `msg` field at tap time. On the
 * first tap of an unread message it sets the status to 1 and posts a `LoginEvent` on the default
 * EventBus. The tap changes only the model, so the dot reflects the new status the next time
 * `bind` runs.
 */
package com.weltemex.zqks.module.mine.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.net.bean.mine.Msg;
import com.weltemex.zqks.business.utils.DateFormatUtils;

import org.greenrobot.eventbus.EventBus;

public class ServiceMsgHolder extends RecyclerView.ViewHolder {

    private View layoutItem;
    private TextView titleView;
    private TextView contentView;
    private TextView timeView;
    private View watchView;
    private ImageView unreadView;

    Msg msg;

    public ServiceMsgHolder(View itemView, int viewType) {
        super(itemView);
        layoutItem = itemView.findViewById(R.id.layout_item);
        titleView =  itemView.findViewById(R.id.tv_title);
        timeView =  itemView.findViewById(R.id.tv_time);
        contentView =  itemView.findViewById(R.id.tv_content);
        unreadView =  itemView.findViewById(R.id.iv_unread);

        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mark as read and notify listeners
                if (ListUtils.isNotEmpty(msg) && msg.getStatus() == 0) {
                    msg.setStatus(1);
                    EventBus.getDefault().post(new LoginEvent(23));
                }
            }
        });
    }

    public void bind(Msg msg) {
        this.msg = msg;
        contentView.setText(msg.getContent());
        titleView.setText(msg.getTitle());
        // Same `formatTime` arguments as the system message row, so both message lists show times
        // the same way.
        timeView.setText(DateFormatUtils.formatTime(msg.getCreateTime(), null, 3));

        // Both branches set visibility, so a recycled holder never keeps the previous message's
        // dot.
        if (this.msg.getStatus() == 0) {
            unreadView.setVisibility(View.VISIBLE);
        } else {
            unreadView.setVisibility(View.GONE);
        }
    }
}
