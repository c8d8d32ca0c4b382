/*
 * Holds one row of the wrong-question category list. The constructor finds the title and count
 * views and two buttons, and gives each button its own listener built from this holder and the
 * categoryType passed in. bind stores the paper and fills the title and error-count text. Both
 * buttons open the same practice route and differ only in the mode they send.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.module.setting.toggle.SettingToggle;

public class CuotiCategoryHolder extends RecyclerView.ViewHolder {

    public boolean selected = false;

    private TextView titleView;

    private TextView countView;

    private TextView lookAnalyzeButton;
    private TextView tryAgainButton;

    /**
     * Package-private so both button listeners read the paper at click time rather than at
     * construction. It stays null until the first bind.
     */
    Paper paper;
    private int imageWidth;
    private int imageHeight;

    private ImageOptions imageOptions;

    public CuotiCategoryHolder(View itemView, int categoryType) {
        super(itemView);
        imageWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_100dp);
        imageHeight = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_80dp);
        imageOptions = new ImageOptions.ImageOptionsBuilder().cornerRadius(5).size(imageWidth, imageHeight).centerCrop().build();
        titleView = itemView.findViewById(R.id.tv_title);
        countView = itemView.findViewById(R.id.tv_done_num);
        lookAnalyzeButton = itemView.findViewById(R.id.btn_look_analyze);
        tryAgainButton = itemView.findViewById(R.id.btn_try_again);
        // Each listener receives this holder itself, not a paper, so a rebind changes what the
        // next click sends without new listeners.
        lookAnalyzeButton.setOnClickListener(new CuotiCategoryListHolder$1(this, itemView, categoryType));
        tryAgainButton.setOnClickListener(new CuotiCategoryListHolder$2(this, itemView, categoryType));
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void bind(Paper paper, boolean isChoice, boolean isSelected, SettingToggle highlight, boolean enabled) {
        this.paper = paper;
        titleView.setText(paper.getShortPaperName());
        // The error count is joined with the suffix, so 3 shows as 3道错题.
        countView.setText(paper.getErrorCount() + "道错题");
    }
}
