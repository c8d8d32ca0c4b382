/*
 * Shows one question with its numbered title, its options in a nested list, the right and user
 * answers, the analysis, and a right-or-wrong banner. bind stores the question and calls
 * updateViews, which fills the text views from that TimuItem and then either hands its option list
 * to OptionAdapter or only redraws the rows. OptionAdapter is an inner class, so its convert reads
 * the holder's current timuItem and optionLabels on every redraw. Calling updateViews(false) after
 * the item's fields change is what makes the option icons follow them.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.view.RoundImageView;

import java.util.List;

public class QuestionItemHolder extends RecyclerView.ViewHolder {

    private TextView titleView, rightAnswerView, myAnswerView, analysisView, tipsView;
    private RecyclerView optionsRecycler;

    View answerLayout, analysisLayout, statusLayout;
    ImageView bannerImage;
    ImageView statusImage;

    private OptionAdapter optionAdapter;
    TimuItem timuItem;
    /**
     * Labels indexed by option position; convert indexes this array directly, so a question
     * supports at most six options and a seventh would throw ArrayIndexOutOfBoundsException.
     */
    public char[] optionLabels = new char[]{'A', 'B', 'C', 'D', 'E', 'F'};
    private int itemWidth, itemHeight;
    /**
     * Fixed at construction; the value 2 keeps the answer and analysis sections hidden even once
     * the question is answered.
     */
    private int displayMode;
    private ImageOptions imageOptions;

    public QuestionItemHolder(View itemView, int viewtype, int mode) {
        super(itemView);

        // Pixel sizes come from dimension resources and are fed into imageOptions, which is built
        // once per holder.
        itemWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_100dp);
        itemHeight = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_80dp);
        this.displayMode = mode;
        imageOptions = new ImageOptions.ImageOptionsBuilder().radius(5).size(itemWidth, itemHeight).defaults().build();

        bannerImage = (RoundImageView) itemView.findViewById(R.id.banner_image);
        statusImage = (RoundImageView) itemView.findViewById(R.id.iv_answer_status);

        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        rightAnswerView = (TextView) itemView.findViewById(R.id.tv_right_answer);
        myAnswerView = (TextView) itemView.findViewById(R.id.tv_my_answer);
        analysisView = (TextView) itemView.findViewById(R.id.tv_answer_analys);
        tipsView = (TextView) itemView.findViewById(R.id.tv_answer_tips);

        optionsRecycler = (RecyclerView) itemView.findViewById(R.id.view_recycler);

        answerLayout = itemView.findViewById(R.id.layout_daan);
        analysisLayout = itemView.findViewById(R.id.layout_analys);
        statusLayout = itemView.findViewById(R.id.layout_answer_status);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        optionAdapter = new OptionAdapter(R.layout.item_paper_choice);
        optionsRecycler.setLayoutManager(layoutManager);
        // The option list sits inside an outer scrolling list. Nested scrolling is turned off so
        // the outer list scrolls as a whole, and fixed size tells RecyclerView that adapter
        // changes do not alter its own size.
        optionsRecycler.setHasFixedSize(true);
        optionsRecycler.setNestedScrollingEnabled(false);
        optionsRecycler.setAdapter(optionAdapter);
    }


    public void bind(TimuItem timuItem, int position) {
        this.timuItem = timuItem;
        // The number is the zero-based position plus one, so position 0 shows as "1.";
        // Html.fromHtml renders markup in the content.
        titleView.setText(Html.fromHtml((position + 1) + "." + this.timuItem.getContent()));
        updateViews(true);
    }

    /**
     * Reads everything from the stored timuItem, so bind must have run first.
     */
    public void updateViews(boolean isBindOptions) {
        rightAnswerView.setText(timuItem.getAnswer());
        myAnswerView.setText(timuItem.getUserAnswer());
        analysisView.setText(Html.fromHtml(timuItem.getAnalysis()));
        // 1 means right and 2 means wrong; my-answer is marked selected only when wrong. For any
        // other value the tips text, icon, color and selected state stay as an earlier item left
        // them.
        if (timuItem.getRightOrWrong() == 1) {
            tipsView.setText("恭喜答对！！");
            statusImage.setImageResource(R.drawable.icon_hdzq);
            myAnswerView.setSelected(false);
            statusLayout.setBackgroundColor(statusLayout.getContext().getResources().getColor(R.color.text_color4EBB13));
        } else if (timuItem.getRightOrWrong() == 2) {
            tipsView.setText("答错了哦！！");
            statusImage.setImageResource(R.drawable.icon_hdcw);
            myAnswerView.setSelected(true);
            statusLayout.setBackgroundColor(statusLayout.getContext().getResources().getColor(R.color.text_colorFF4468));
        }

        // Answer and analysis show only when a user answer exists and displayMode is not 2;
        // TextUtils.isEmpty treats null as empty, so an unanswered question hides both.
        if (!TextUtils.isEmpty(timuItem.getUserAnswer())
                && displayMode != 2) {
            answerLayout.setVisibility(View.VISIBLE);
            analysisLayout.setVisibility(View.VISIBLE);
        } else {
            answerLayout.setVisibility(View.GONE);
            analysisLayout.setVisibility(View.GONE);
        }

        // true replaces the adapter's data with this item's options; false keeps the current list
        // and only redraws the rows, which is enough when just the answer state of the same item
        // changed.
        if (isBindOptions) {
            optionAdapter.setNewData(timuItem.getOptionList());
        } else {
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders each option string as a row showing either its letter tag or a right or wrong icon.
     * Being an inner class, it reads the enclosing holder's timuItem, so one adapter serves every
     * question the holder is bound to.
     */
    public class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        // 外部题目持有者，供选项点击监听访问
        final QuestionItemHolder owner = QuestionItemHolder.this;

        public OptionAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        public OptionAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The layout position doubles as the option index: 0 gives "A" and 3 gives "D".
            int position = helper.getLayoutPosition();
            String optionLabel = String.valueOf(optionLabels[position]);
            helper.setText(R.id.tv_tag, Html.fromHtml(optionLabel));
            // Literal <br/> tags are removed before rendering; an item that fails
            // ListUtils.isNotEmpty is passed on without the replace.
            helper.setText(R.id.tv_content, Html.fromHtml(ListUtils.isNotEmpty(item) ? item.replaceAll("<br/>", "") : item));

            // Rows alternate colors: even positions (A, C, E) get the EAEAEA color and odd ones
            // white.
            if (position % 2 == 0) {
                helper.itemView.setBackgroundColor(helper.itemView.getResources().getColor(R.color.text_colorEAEAEA));
            } else {
                helper.itemView.setBackgroundColor(helper.itemView.getResources().getColor(R.color.white));
            }

            ImageView statusImage = (ImageView) helper.getView(R.id.iv_answer_tips);
            View tagTitle = helper.getView(R.id.tv_tag);
            // Icons appear only once the user has answered. Example: answer "C", user "B",
            // rightOrWrong 2 gives row B the wrong icon and row C the right icon, while other rows
            // keep their letter. With rightOrWrong 1 and user "C", only row C gets the right icon.
            // Matching compares whole strings ignoring case, so a multi-letter answer such as "AB"
            // matches no single row.
            if (ListUtils.isNotEmpty(timuItem.getUserAnswer())) {
                if (optionLabel.equalsIgnoreCase(timuItem.getUserAnswer()) || optionLabel.equalsIgnoreCase(timuItem.getAnswer())) {

                    if (timuItem.getRightOrWrong() == 1) {
                        if (optionLabel.equalsIgnoreCase(timuItem.getUserAnswer())) {
                            statusImage.setImageResource(R.drawable.tk_csjg_ico_right);
                            statusImage.setVisibility(View.VISIBLE);
                            tagTitle.setVisibility(View.GONE);
                        }
                    } else {
                        if (optionLabel.equalsIgnoreCase(timuItem.getUserAnswer())) {
                            statusImage.setImageResource(R.drawable.tk_csjg_ico_wrong);
                            statusImage.setVisibility(View.VISIBLE);
                            tagTitle.setVisibility(View.GONE);
                        } else if (optionLabel.equalsIgnoreCase(timuItem.getAnswer())) {
                            statusImage.setImageResource(R.drawable.tk_csjg_ico_right);
                            statusImage.setVisibility(View.VISIBLE);
                            tagTitle.setVisibility(View.GONE);
                        }
                    }
                } else {
                    statusImage.setVisibility(View.GONE);
                    tagTitle.setVisibility(View.VISIBLE);
                }
            } else {
                statusImage.setVisibility(View.GONE);
                tagTitle.setVisibility(View.VISIBLE);
            }

            // The click listener receives this adapter and the row's letter.
            helper.itemView.setOnClickListener(new NormalPaperItemHolder$BaseAdapter$1(this, optionLabel));
        }
    }
}
