/*
 * Shows a system message row with title, content, formatted creation time and an optional picture.
 * `bind` stores the message and sets every view from it. The picture view is GONE when the message
 * has no picture and is otherwise loaded through `ImageLoader2` with null options. The row click
 * listener is attached once in the constructor and reads the `msg` field when tapped, so it acts
 * on whichever message was bound last.
 */
package com.weltemex.zqks.module.mine.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.net.bean.mine.Msg;
import com.weltemex.zqks.business.utils.DateFormatUtils;

public class SysMsgViewHolder extends RecyclerView.ViewHolder {

    private View layoutItem;
    private TextView titleView;
    private TextView contentView;
    private TextView timeView;
    private View watchDetailView;
    private ImageView unreadView;
    private ImageView imageView;

    Msg msg;

    public SysMsgViewHolder(View itemView, int viewType) {
        super(itemView);
        layoutItem = itemView.findViewById(R.id.layout_item);
        titleView =  itemView.findViewById(R.id.tv_title);
        timeView =  itemView.findViewById(R.id.tv_time);
        contentView =  itemView.findViewById(R.id.tv_content);
        watchDetailView =  itemView.findViewById(R.id.tv_watch_detail);
        unreadView =  itemView.findViewById(R.id.iv_unread);
        imageView =  itemView.findViewById(R.id.iv_img);

        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListUtils.isNotEmpty(msg)) {

                }
            }
        });
    }

    public void bind(Msg msg) {
        this.msg = msg;
        contentView.setText(msg.getContent());
        titleView.setText(msg.getTitle());
        timeView.setText(DateFormatUtils.formatTime(msg.getCreateTime(), null, 3));

        // The picture view is collapsed when there is no picture. The else branch makes it visible
        // again because holders are recycled.
        if (ListUtils.isEmpty(msg.getPicture())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Passing null options means this image gets none of the corner radius or size
            // settings the other holders use.
            ImageLoader2.display(itemView.getContext(), imageView, msg.getPicture(), null);
        }
    }
}
