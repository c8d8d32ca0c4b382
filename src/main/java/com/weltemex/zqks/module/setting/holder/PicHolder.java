/*
 * Shows one picked picture as a rounded, center-cropped square one third of the screen wide after
 * a margin. When its delete button is tapped, it posts a PicActionEvent with code 2 and the item's
 * position. The constructor fixes the size, image options and listener once, and bind only swaps
 * the image and the remembered position.
 */
package com.weltemex.zqks.module.setting.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.event.PicActionEvent;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.module.setting.adapter.FeedbackPicAdapter;

import org.greenrobot.eventbus.EventBus;

public class PicHolder extends RecyclerView.ViewHolder {
    int itemSize;

    ImageView imageView;

    View deleteButton;

    private ImageOptions imageOptions;

    int position;

    public PicHolder(View itemView) {
        super(itemView);
        int margin = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_30dp);
        itemSize = (ScreenUtils.getScreenWidth() - margin) / 3;

        // Built once per holder and reused on every bind, so the loaded image is sized to the
        // square cell.
        imageOptions = new ImageOptions.ImageOptionsBuilder().setRadius(5)
                .setSize(itemSize, itemSize).centerCrop().build();
        imageView = (ImageView) itemView.findViewById(R.id.view);
        deleteButton = itemView.findViewById(R.id.btn_delete);
        // The cast requires a RelativeLayout parent. Params made here when none exist have their
        // width and height replaced just below.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }

        lp.height = itemSize;
        lp.width = itemSize;

        imageView.setLayoutParams(lp);

        deleteButton.setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                // Reads the position field at click time, so it reports whatever position the last
                // bind stored.
                EventBus.getDefault().post(new PicActionEvent(2,position));
            }
        });
    }

    public void bind(FeedbackPicAdapter.AddPicInfo info,int position) {
        this.position = position;
        ImageLoader2.loadImage(itemView.getContext(), imageView, info.getLocalPath(), imageOptions);
    }
}
