/*
 * Shows Question rows in a RecyclerView. setQuestions replaces the list and triggers a full
 * redraw, onCreateViewHolder inflates one question row per holder, and onBindViewHolder passes the
 * question at a position to that QuestionHolder.
 */
package com.weltemex.zqks.module.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.business.net.bean.mine.Question;
import com.weltemex.zqks.module.mine.holder.QuestionHolder;

import java.util.List;

public class QuestionAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Question> questions;

    /**
     * Stores the given list by reference and redraws all rows. Null is accepted and yields an
     * empty list.
     */
    public void setQuestions(List<Question> list) {
        this.questions = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater
                .inflate(R.layout.view_item_question, parent, false);
        // There is a single layout, so the viewType handed on is always the default.
        return new QuestionHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionHolder rowHolder = (QuestionHolder) holder;
        rowHolder.bind(questions.get(position));
    }

    @Override
    public int getItemCount() {
        // The null guard keeps the adapter usable before setQuestions is first called.
        return questions == null ? 0 : questions.size();
    }

}
