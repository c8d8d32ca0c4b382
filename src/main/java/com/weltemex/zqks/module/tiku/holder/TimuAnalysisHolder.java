/*
 * Shows one question in analysis form. bind stores the question, numbers its title and calls
 * refreshAnswer. refreshAnswer fills in the correct answer and the HTML analysis, shows both
 * sections, and gives the option texts to the nested OptionAdapter. OptionAdapter draws each
 * option with a letter label and a striped background, and marks the option matching the user's
 * stored answer with the right icon. No click listeners are set on the options.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.view.RoundImageView;

import java.util.List;

public class TimuAnalysisHolder extends RecyclerView.ViewHolder {
    ImageView bannerImage;
    ImageView statusImage;
    private TextView titleView;
    private TextView rightAnswerView;
    private TextView analysisView;
    private RecyclerView optionList;

    View answerLayout;
    View analysisLayout;
    View answerStatusLayout;
    private int optionCount = 2;
    /**
     * Option position is the index into this array: position 0 shows A and position 3 shows D. It
     * covers six options.
     */
    public char[] optionLabels = new char[]{'A', 'B', 'C', 'D', 'E', 'F'};

    // 原始题目
    private TimuItem timu;
    // 试卷
    private Paper paper;

    private int imageWidth;
    private int imageHeight;

    private ImageOptions imageOptions;

    private OptionAdapter optionAdapter;

    /**
     * optionCount and paper are stored for the holder's lifetime. The image size comes from the
     * 100dp and 80dp dimensions converted to whole pixels.
     */
    public TimuAnalysisHolder(View itemView, int mode, int optionCount, Paper paper) {
        super(itemView);
        imageWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_100dp);
        imageHeight = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_80dp);
        this.optionCount = optionCount;
        this.paper = paper;
        imageOptions = new ImageOptions.ImageOptionsBuilder().cornerRadius(5).size(imageWidth, imageHeight).centerCrop().build();

        // Both casts need the layout to use RoundImageView for these ids; any other view type
        // throws ClassCastException here.
        bannerImage = (RoundImageView) itemView.findViewById(R.id.banner_image);
        statusImage = (RoundImageView) itemView.findViewById(R.id.iv_answer_status);
        titleView = itemView.findViewById(R.id.tv_title);
        rightAnswerView = itemView.findViewById(R.id.tv_right_answer);
        analysisView = itemView.findViewById(R.id.tv_answer_analys);

        optionList = itemView.findViewById(R.id.view_recycler);

        answerLayout = itemView.findViewById(R.id.layout_daan);
        analysisLayout = itemView.findViewById(R.id.layout_analys);
        answerStatusLayout = itemView.findViewById(R.id.layout_answer_status);

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        optionAdapter = new OptionAdapter(R.layout.item_paper_choice);
        optionList.setLayoutManager(layoutManager);
        // A fixed size and disabled nested scrolling let the option list sit inside the outer list
        // and move with it instead of scrolling on its own.
        optionList.setHasFixedSize(true);
        optionList.setNestedScrollingEnabled(false);
        optionList.setAdapter(optionAdapter);
    }

    public void bind(TimuItem timu, int position) {
        this.timu = timu;
        // position is zero-based, so position 0 gives a title such as 1.<content>.
        titleView.setText((position + 1) + "." + this.timu.getContent());
        refreshAnswer(true);
    }

    public void refreshAnswer(boolean isChangedTimu) {
        rightAnswerView.setText(timu.getAnswer());
        // Html.fromHtml turns the analysis markup into styled text before it is displayed.
        analysisView.setText(Html.fromHtml(timu.getAnalysis()));

        // Both sections are shown whether or not the question has a user answer.
        answerLayout.setVisibility(View.VISIBLE);
        analysisLayout.setVisibility(View.VISIBLE);
        // true swaps in the new question's options with setNewData. false only redraws the current
        // list with notifyDataSetChanged.
        if (isChangedTimu) {
            optionAdapter.setNewData(timu.getOptionList());
        } else {
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-static inner class, so convert can read the enclosing holder's timu and optionLabels
     * directly.
     */
    public class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public OptionAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        public OptionAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The row's layout position picks the label, so the option at position 1 is labelled
            // B.
            int position = helper.getLayoutPosition();
            String key = String.valueOf(optionLabels[position]);
            helper.setText(R.id.tv_tag, key);
            // 去掉选项内容中的<br/>
            helper.setText(R.id.tv_content, ListUtils.isNotEmpty(item) ? item.replaceAll("<br/>", "") : item);
            // Even positions get the EAEAEA colour and odd positions white, which stripes the
            // rows.
            if (position % 2 == 0) {
                helper.itemView.setBackgroundColor(helper.itemView.getResources().getColor(R.color.text_colorEAEAEA));
            } else {
                helper.itemView.setBackgroundColor(helper.itemView.getResources().getColor(R.color.white));
            }
            ImageView statusIcon = helper.getView(R.id.iv_answer_tips);
            View tagView = helper.getView(R.id.tv_tag);

            // 如果用户有所选择，则显示对和错；如果没有选择，则不显示对和错
            if (ListUtils.isNotEmpty(timu.getUserAnswer())) {
                // An option qualifies if its letter matches either the user's answer or the
                // correct answer, ignoring case. Only the one matching the user's answer gets the
                // right icon, with its letter hidden.
                if (key.equalsIgnoreCase(timu.getUserAnswer()) || key.equalsIgnoreCase(timu.getAnswer())) {
                    if (key.equalsIgnoreCase(timu.getUserAnswer())) {
                        statusIcon.setImageResource(R.drawable.tk_csjg_ico_right);
                        statusIcon.setVisibility(View.VISIBLE);
                        tagView.setVisibility(View.GONE);
                    }
                } else {
                    // 其他情况，答案与用户选项都不一致，不显示
                    statusIcon.setVisibility(View.GONE);
                    tagView.setVisibility(View.VISIBLE);
                }
            } else {
                // With no user answer, each option shows its letter and no icon.
                statusIcon.setVisibility(View.GONE);
                tagView.setVisibility(View.VISIBLE);
            }


        }
    }
}
