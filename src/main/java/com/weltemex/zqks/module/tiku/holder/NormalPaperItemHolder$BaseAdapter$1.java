/*
 * Handles a tap on an option in QuestionItemHolder's option list. The first tap on a question
 * stores the tapped label as the answer and grades it against the correct answer, ignoring case: 1
 * for right, 2 for wrong. It then calls updateViews(false) on the owner and posts DatiEvent(1) or
 * DatiEvent(2) on the default EventBus.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.text.TextUtils;
import android.view.View;

import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.view.DelayClickListener;

class NormalPaperItemHolder$BaseAdapter$1 extends DelayClickListener {
    final QuestionItemHolder.OptionAdapter holder;
    final String answer;

    NormalPaperItemHolder$BaseAdapter$1(QuestionItemHolder.OptionAdapter holder, String answer) {
        this.holder = holder;
        this.answer = answer;
    }

    @Override
    public void onDelayClick(View v) {
        // Once the question holds a non-empty user answer, later taps are ignored, so the first
        // pick is final.
        if (TextUtils.isEmpty(holder.owner.timuItem.getUserAnswer())) {
            holder.owner.timuItem.setUserAnswer(answer);
            // 1：答对，2：答错
            int rightOrWrong = answer.equalsIgnoreCase(holder.owner.timuItem.getAnswer()) ? 1 : 2;
            holder.owner.timuItem.setRightOrWrong(rightOrWrong);
            holder.owner.updateViews(false);
            if (rightOrWrong == 1) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new DatiEvent(1));
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new DatiEvent(2));
            }
        }
    }
}
