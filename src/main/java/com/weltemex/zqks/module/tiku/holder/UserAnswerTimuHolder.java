/*
 * Shows one question for answering and review: its options, the user's answer, the correct answer,
 * the analysis and a right/wrong banner. bind stores the question, numbers its title and calls
 * refreshAnswer(true). Each option row gets a CuotiPaperItemHolder$BaseAdapter$1 listener. That
 * listener writes the pick and the grade into timu, then calls refreshAnswer(false) to redraw the
 * banner, the section visibility and the option icons. timu and paper are package-private so that
 * listener can read and update them.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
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

public class UserAnswerTimuHolder extends RecyclerView.ViewHolder {

    /**
     * Mode 2 shows the answer and analysis sections even before the user has answered.
     */
    private int mode;
    ImageView bannerImage;
    ImageView statusImage;
    private TextView titleView;
    private TextView rightAnswerView;
    private TextView myAnswerView;
    private TextView analysisView;
    private TextView answerTipsView;
    private RecyclerView optionList;

    View answerLayout;
    View analysisLayout;
    View answerStatusLayout;
    /**
     * Option position is the index into this array: position 0 shows A and position 5 shows F.
     */
    public char[] optionLabels = new char[]{'A', 'B', 'C', 'D', 'E', 'F'};

    // 原始题目, 最新做题数据
    TimuItem timu;
    // 试卷
    Paper paper;

    private int imageWidth;
    private int imageHeight;

    private ImageOptions imageOptions;

    private OptionAdapter optionAdapter;

    public UserAnswerTimuHolder(View itemView, int cuotiCategoryType, int mode, Paper paper) {
        super(itemView);
        imageWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_100dp);
        imageHeight = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_80dp);
        this.mode = mode;
        this.paper = paper;
        imageOptions = new ImageOptions.ImageOptionsBuilder().cornerRadius(5).size(imageWidth, imageHeight).centerCrop().build();

        // Both casts need the layout to use RoundImageView for these ids; otherwise construction
        // throws ClassCastException.
        bannerImage = (RoundImageView) itemView.findViewById(R.id.banner_image);
        statusImage = (RoundImageView) itemView.findViewById(R.id.iv_answer_status);
        titleView = itemView.findViewById(R.id.tv_title);
        rightAnswerView = itemView.findViewById(R.id.tv_right_answer);
        myAnswerView = itemView.findViewById(R.id.tv_my_answer);
        analysisView = itemView.findViewById(R.id.tv_answer_analys);
        answerTipsView = itemView.findViewById(R.id.tv_answer_tips);

        optionList = itemView.findViewById(R.id.view_recycler);

        answerLayout = itemView.findViewById(R.id.layout_daan);
        analysisLayout = itemView.findViewById(R.id.layout_analys);
        answerStatusLayout = itemView.findViewById(R.id.layout_answer_status);

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        optionAdapter = new OptionAdapter(R.layout.item_paper_choice);
        optionList.setLayoutManager(layoutManager);
        // A fixed size and disabled nested scrolling keep the option list inside the outer list
        // rather than scrolling on its own.
        optionList.setHasFixedSize(true);
        optionList.setNestedScrollingEnabled(false);
        optionList.setAdapter(optionAdapter);
    }

    public void bind(TimuItem timu, int position) {
        this.timu = timu;
        // position is zero-based, so position 4 gives a title such as 5.<content>.
        titleView.setText((position + 1) + "." + this.timu.getContent());
        refreshAnswer(true);
    }

    public void refreshAnswer(boolean isChangedTimu) {
        rightAnswerView.setText(timu.getAnswer());
        myAnswerView.setText(timu.getUserAnswer());
        // Html.fromHtml turns the analysis markup into styled text.
        analysisView.setText(Html.fromHtml(timu.getAnalysis()));

        // 1 (right) and 2 (wrong) set the tips, icon, selected state and colour. Any other
        // value clears them.
        if (timu.getRightOrWrong() == 1) {
            answerTipsView.setText("恭喜答对！！");
            statusImage.setImageResource(R.drawable.icon_hdzq);
            // myAnswerView is selected only for a wrong answer. Each branch sets it explicitly, so
            // a recycled holder never keeps an earlier state.
            myAnswerView.setSelected(false);
            answerStatusLayout.setBackgroundColor(answerStatusLayout.getContext().getResources().getColor(R.color.text_color4EBB13));
        } else if (timu.getRightOrWrong() == 2) {
            answerTipsView.setText("答错了哦！！");
            statusImage.setImageResource(R.drawable.icon_hdcw);
            myAnswerView.setSelected(true);
            answerStatusLayout.setBackgroundColor(answerStatusLayout.getContext().getResources().getColor(R.color.text_colorFF4468));
        } else {
            answerTipsView.setText("");
            // The reset branch clears the text, icon, selection and colour, so an unanswered
            // question never shows the banner of the question this holder last displayed.
            statusImage.setImageDrawable(null);
            myAnswerView.setSelected(false);
            answerStatusLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        // For example, in mode 1 with no user answer both sections are hidden. After a tap stores
        // C, the refresh shows them.
        if (mode == 2 || (!TextUtils.isEmpty(timu.getUserAnswer()))) {
            answerLayout.setVisibility(View.VISIBLE);
            analysisLayout.setVisibility(View.VISIBLE);
        } else {
            answerLayout.setVisibility(View.GONE);
            analysisLayout.setVisibility(View.GONE);
        }
        // true reloads the options for a newly bound question. false only redraws the existing
        // list after an answer is recorded.
        if (isChangedTimu) {
            optionAdapter.setNewData(timu.getOptionList());
        } else {
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-static inner class, so convert reads timu and optionLabels from the enclosing holder,
     * and the listener reaches that holder through owner.
     */
    public class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        // 外部题目持有者，供选项点击监听访问
        final UserAnswerTimuHolder owner = UserAnswerTimuHolder.this;

        public OptionAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        public OptionAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The layout position picks the label, so the option at position 2 is labelled C and
            // carries C to its click listener.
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
                // 根据答案显示正确，若用户答错显示对应的错误
                if (key.equalsIgnoreCase(timu.getUserAnswer()) || key.equalsIgnoreCase(timu.getAnswer())) {
                    // On a right answer the user's pick is also the correct option, so only that
                    // row is marked with the right icon.
                    if (timu.getRightOrWrong() == 1) {
                        // 只有对的时候才显示用户的选项
                        if (key.equalsIgnoreCase(timu.getUserAnswer())) {
                            statusIcon.setImageResource(R.drawable.tk_csjg_ico_right);
                            statusIcon.setVisibility(View.VISIBLE);
                            tagView.setVisibility(View.GONE);
                        }
                    } else {
                        // 对比用户选项
                        if (key.equalsIgnoreCase(timu.getUserAnswer())) {
                            // On a wrong answer the user's pick gets the wrong icon and the
                            // correct option gets the right icon. For example, a user answer of A
                            // with a correct answer of C marks A wrong and C right, while B and D
                            // keep their letters.
                            statusIcon.setImageResource(R.drawable.tk_csjg_ico_wrong);
                            statusIcon.setVisibility(View.VISIBLE);
                            tagView.setVisibility(View.GONE);
                        } else if (key.equalsIgnoreCase(timu.getAnswer())) {
                            statusIcon.setImageResource(R.drawable.tk_csjg_ico_right);
                            statusIcon.setVisibility(View.VISIBLE);
                            tagView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // 其他情况，答案与用户选项都不一致，不显示
                    statusIcon.setVisibility(View.GONE);
                    // Options matching neither answer show their letter and hide the icon, which
                    // undoes any icon left over from recycling.
                    tagView.setVisibility(View.VISIBLE);
                }
            } else {
                // With no user answer, each option shows its letter and no icon.
                statusIcon.setVisibility(View.GONE);
                tagView.setVisibility(View.VISIBLE);
            }
            // A fresh listener carrying this row's label is attached on every convert. It acts
            // only while the question has no user answer, so after answering the rows stay
            // clickable but change nothing.
            helper.itemView.setOnClickListener(new CuotiPaperItemHolder$BaseAdapter$1(this, key));
        }
    }
}
