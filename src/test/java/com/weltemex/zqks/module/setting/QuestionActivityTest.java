/*
 * Opens the question list, which holds four entries, taps the third one and checks that the detail
 * page shows its question and answer with the Q： and A： prefixes.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void questionOpensItsAnswer() {
        AppHost.server();
        QuestionActivity list = (QuestionActivity) AppHost.open("zqks://app.example/mine/QuestionPage");
        assertEquals(4, list.mRecyclerView.getAdapter().getItemCount());

        // Position 2 is the third row, and the page driven from the list after the tap is the
        // detail page.
        list.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        QuestionDetailActivity detail = (QuestionDetailActivity) AppHost.drive(list);
        assertEquals("Q：模拟题和考场卷有什么区别？", detail.tvQuestion.getText().toString());
        assertEquals("A：模拟题按知识点练习，不限时；考场卷按正式考试的题量和时间计时作答。", detail.tvAnswer.getText().toString());
    }
}
