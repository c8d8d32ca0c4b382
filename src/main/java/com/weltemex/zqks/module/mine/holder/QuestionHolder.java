/*
 * Shows a question's title in a list row and opens the question detail route through ARouter when
 * the row is tapped, passing the question id as "id". The click listener is installed once in the
 * constructor and reads the `question` field at click time. It therefore always acts on the
 * question most recently passed to `bind`.
 */
package com.weltemex.zqks.module.mine.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.net.bean.mine.Question;
import com.weltemex.zqks.business.view.DelayClickListener;

public class QuestionHolder extends RecyclerView.ViewHolder {

    private TextView contentView;

    Question question;

    public QuestionHolder(View itemView, int viewType) {
        super(itemView);
        contentView =  itemView.findViewById(R.id.tv_content);

        itemView.setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                ARouter.getInstance().build("/question/QuestionDetailPage")
                        .withInt("id", question.getId())
                        .navigation();
            }
        });
    }

    public void bind(Question question) {
        this.question = question;
        // A null or empty title shows "--" instead, which also clears any text left from a
        // recycled row.
        if (ListUtils.isNotEmpty(question.getQuestionTitle())) {
            contentView.setText(question.getQuestionTitle());
        } else {
            contentView.setText("--");
        }
    }
}
