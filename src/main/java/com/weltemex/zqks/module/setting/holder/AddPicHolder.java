/*
 * Sizes a grid cell's image to one third of the screen width after a margin. When the image is
 * tapped, it posts a PicActionEvent with code 1 on the default EventBus for whatever subscriber
 * handles it. All of the work happens in the constructor, and binding adds nothing per item.
 */
package com.weltemex.zqks.module.setting.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.event.PicActionEvent;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.module.setting.adapter.FeedbackPicAdapter;

import org.greenrobot.eventbus.EventBus;

public class AddPicHolder extends RecyclerView.ViewHolder {
    int itemSize;

    ImageView imageView;

    public AddPicHolder(View itemView) {
        super(itemView);
        int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_30dp);
        // Each row holds three equal cells. With a 1080 px screen and a margin that resolves to 90
        // px, each cell is (1080 - 90) / 3 = 330 px square.
        itemSize = (ScreenUtils.getScreenWidth() - margin) / 3;

        imageView = (ImageView) itemView.findViewById(R.id.view);
        // The cast requires the image's parent to be a RelativeLayout. If the image has no params
        // yet, fresh ones are made, and their width and height are then overwritten.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }

        lp.height = itemSize;
        lp.width = itemSize;

        imageView.setLayoutParams(lp);

        imageView.setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                EventBus.getDefault().post(new PicActionEvent(1));
            }
        });
    }

    public void bind(FeedbackPicAdapter.AddPicInfo info) {
    }
}
