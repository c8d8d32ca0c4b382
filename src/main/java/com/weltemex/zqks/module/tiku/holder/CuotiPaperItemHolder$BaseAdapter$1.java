/*
 * Handles a tap on an option inside UserAnswerTimuHolder's option list. The first tap on a
 * question saves the tapped label as the user's answer and grades it. It then redraws the owning
 * holder and posts the result on the default EventBus.
 */
package com.weltemex.zqks.module.tiku.holder;

import android.text.TextUtils;
import android.view.View;

import com.weltemex.zqks.business.event.DatiEvent;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.module.database.entity.TimuEntity;

class CuotiPaperItemHolder$BaseAdapter$1 extends DelayClickListener {
    final UserAnswerTimuHolder.OptionAdapter holder;
    final String answer;

    CuotiPaperItemHolder$BaseAdapter$1(UserAnswerTimuHolder.OptionAdapter holder, String answer) {
        this.holder = holder;
        this.answer = answer;
    }

    @Override
    public void onDelayClick(View v) {
        // Only the first pick counts. Once the question holds a non-empty user answer, later taps
        // do nothing.
        if (TextUtils.isEmpty(holder.owner.timu.getUserAnswer())) {
            holder.owner.timu.setUserAnswer(answer);

            // 1：答对，2：答错
            int rightOrWrong = answer.equalsIgnoreCase(holder.owner.timu.getAnswer()) ? 1 : 2;
            holder.owner.timu.setRightOrWrong(rightOrWrong);
            // This runs after the answer and grade are written so the redraw sees them. Passing
            // false makes it call notifyDataSetChanged instead of reloading the options.
            holder.owner.refreshAnswer(false);
            if (rightOrWrong == 1) {
                TimuEntity entity = new TimuEntity();
                entity.setTId(holder.owner.timu.getTId());
                entity.setPaperId(holder.owner.paper.getId());
                entity.setId(holder.owner.timu.getSqliteId());
                // A right answer posts two events: type 3 carrying an entity with the question id,
                // paper id and SQLite row id, then type 1. A wrong answer posts only type 2.
                org.greenrobot.eventbus.EventBus.getDefault().post(new DatiEvent(3, entity));
                org.greenrobot.eventbus.EventBus.getDefault().post(new DatiEvent(1));
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new DatiEvent(2));
            }
        }
    }
}
