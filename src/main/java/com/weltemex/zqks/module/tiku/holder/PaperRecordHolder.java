/*
 * Binds one answered-paper record: title, creation time, total and correct counts, and two buttons
 * whose text and enabled state depend on the paper's status. bind first runs computeStats, which
 * parses the paper's JSON content into PaperContent and tallies right answers, wrong answers and
 * score from its question list. bind then writes the views from those counts. The three button
 * listeners receive this holder, whose public paperContent and selected fields carry the parsed
 * content and a selection flag.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PaperRecordHolder extends RecyclerView.ViewHolder {

    private TextView titleView, doneNumView, timeView;
    private TextView statusButton, analyzeButton, resultButton;
    public boolean selected = false;
    public PaperContent paperContent;
    Paper paper;
    /**
     * Counters filled by computeStats; status starts at 2, so before any bind it counts as not in
     * progress.
     */
    int rightCount = 0, wrongCount = 0, totalScore = 0, unansweredCount = 0, status = 2;

    public PaperRecordHolder(View itemView, int viewType) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        doneNumView = (TextView) itemView.findViewById(R.id.tv_done_num);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        statusButton = (TextView) itemView.findViewById(R.id.btn_status);
        analyzeButton = (TextView) itemView.findViewById(R.id.btn_look_analyze);
        resultButton = (TextView) itemView.findViewById(R.id.btn_look_result);

        statusButton.setOnClickListener(new DatiRecordsHolder$1(this, itemView));
        analyzeButton.setOnClickListener(new DatiRecordsHolder$2(this, itemView));
        resultButton.setOnClickListener(new DatiRecordsHolder$3(this, itemView));
    }

    /**
     * Only stores the flag; nothing is redrawn here.
     */
    public void setSelected(boolean v) {
        this.selected = v;
    }

    public void bind(Paper paper) {
        this.paper = paper;
        // Must run before the view updates below, because the done-count text and the status
        // branch read the counters and status it sets.
        computeStats();
        titleView.setText(paper.getPaperName());
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The creation time is held in seconds and multiplied by 1000 into milliseconds for Date;
        // the long literal keeps the product in long arithmetic.
        timeView.setText(format.format(new Date(paper.getCreateDate() * 1000L)));
        // The total comes from getExamNum, not from the size of the parsed question list.
        doneNumView.setText("总共：" + paper.getExamNum() + "题 做对：" + rightCount + "题");

        // 正在答题
        if (status == 1) {
            // Status 1 means the paper is still being answered: the status button offers to
            // continue and the result button is greyed out and disabled; every other status offers
            // a redo and enables the result button.
            statusButton.setText("继续");
            resultButton.setBackground(itemView.getResources().getDrawable(R.drawable.bg_radius5_stroke_cccccc));
            resultButton.setTextColor(itemView.getResources().getColor(R.color.text_colorCCCCCC));
            resultButton.setEnabled(false);
        } else {
            statusButton.setText("重做");
            resultButton.setBackground(itemView.getResources().getDrawable(R.drawable.bg_radius5_stroke_d7321a));
            resultButton.setTextColor(itemView.getResources().getColor(R.color.text_colorD7321A));
            resultButton.setEnabled(true);
        }
    }

    /**
     * rightCount, wrongCount and totalScore are reset first so a recycled holder does not add to
     * the previous paper's numbers.
     */
    private void computeStats() {
        rightCount = 0;
        wrongCount = 0;
        totalScore = 0;
        try {
            // OrderedField keeps the JSON field order while parsing. Any exception in parsing or
            // counting is caught below, leaving the counts at what they reached, zero if parsing
            // failed.
            paperContent = JSON.parseObject(paper.getPaperContent(), PaperContent.class,
                    Feature.OrderedField);
            if (ListUtils.isNotEmpty(paperContent)) {

                if (ListUtils.isNotEmpty(paperContent.getExamDtoList())) {
                    for (int i = 0; i < paperContent.getExamDtoList().size(); i++) {
                        TimuItem timuItem = paperContent.getExamDtoList().get(i);
                        // 1 counts as right and adds that question's score, 2 counts as wrong; any
                        // other value counts as neither, so it ends up among the unanswered.
                        if (timuItem.getRightOrWrong() == 1) {
                            rightCount += 1;
                            totalScore += timuItem.getRightScore();
                        } else if (timuItem.getRightOrWrong() == 2) {
                            wrongCount += 1;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        int doneCount = rightCount + wrongCount;
        // Example: getExamNum 10, 6 right and 3 wrong give 9 done and 1 unanswered.
        unansweredCount = paper.getExamNum() - doneCount;
        status = paper.getStatus();
    }
}
