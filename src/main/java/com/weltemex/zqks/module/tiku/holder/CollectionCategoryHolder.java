/*
 * Holds one row of the collected-question category list. The constructor looks up the title and
 * count views and attaches a click listener that reads this holder's paper when the row is tapped.
 * bind stores the paper and writes its short name and collect count into those two views.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.module.setting.toggle.SettingToggle;

public class CollectionCategoryHolder extends RecyclerView.ViewHolder {

    public boolean selected = false;

    private TextView titleView;

    private TextView countView;


    /**
     * Package-private so CollectionCategoryListHolder$1 can read it at click time. It is null
     * until bind runs, and each later bind replaces it, so a recycled row opens whichever paper it
     * last showed.
     */
    Paper paper;
    private int imageWidth;
    private int imageHeight;

    private ImageOptions imageOptions;

    public CollectionCategoryHolder(View itemView, int categoryType) {
        super(itemView);
        imageWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_100dp);
        imageHeight = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_80dp);
        imageOptions = new ImageOptions.ImageOptionsBuilder().cornerRadius(5).size(imageWidth, imageHeight).centerCrop().build();
        titleView = itemView.findViewById(R.id.tv_title);
        countView = itemView.findViewById(R.id.tv_done_num);
        // categoryType is not stored here; it passes straight to the listener, which forwards it
        // to the next page.
        itemView.setOnClickListener(new CollectionCategoryListHolder$1(this, itemView, categoryType));
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void bind(Paper paper, boolean isChoice, boolean isSelected, SettingToggle highlight, boolean enabled) {
        this.paper = paper;
        titleView.setText(paper.getShortPaperName());
        // The collect count is joined with the suffix, so a count of 12 shows as 12道题.
        countView.setText(paper.getCollectCount() + "道题");
    }
}
