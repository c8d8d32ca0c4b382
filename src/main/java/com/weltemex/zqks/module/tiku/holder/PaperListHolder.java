/*
 * Binds one paper row in a list: title, a count of people who have done it, and either an arrow or
 * a continue button depending on the paper's local record. The constructor looks up the views once
 * and attaches click listeners that receive this holder. bind then stores the paper so those
 * listeners can read it.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;

public class PaperListHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView doneCountView;
    private View arrowView, continueView;
    /**
     * Package-private and set by bind; it stays null until the first bind.
     */
    Paper paper;

    public PaperListHolder(View itemView, int viewType) {
        super(itemView);

        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        doneCountView = (TextView) itemView.findViewById(R.id.tv_done_num);
        arrowView = itemView.findViewById(R.id.btn_arrow);
        continueView = itemView.findViewById(R.id.btn_continue);

        itemView.setOnClickListener(new PaperListHolder$1(this, itemView));

        continueView.setOnClickListener(new PaperListHolder$2(this, itemView));
    }

    public void bind(Paper paper) {
        this.paper = paper;
        titleView.setText(paper.getPaperName());
        doneCountView.setText(paper.getDownCount() + "人做过");
        Paper doneData = this.paper.getLocalPaperRecord();
        // The continue button shows only when the local record passes ListUtils.isNotEmpty and has
        // status 1; any other status, or no record, shows the arrow instead.
        if (ListUtils.isNotEmpty(doneData) && doneData.getStatus() == 1) {
            arrowView.setVisibility(View.GONE);
            continueView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            continueView.setVisibility(View.GONE);
        }
    }
}
