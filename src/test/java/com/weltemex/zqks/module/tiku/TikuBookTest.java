/*
 * Covers what the question bank keeps after practice: the result page and its wrong answers, the
 * wrong-question book and eliminating a question from it, the collection, and the practice
 * records. It reuses TikuPracticeTest's helpers for finding and clicking views by their text and
 * for opening a paper in a mode. submitOneRightTwoWrong builds the common starting point. The DAO
 * session is read directly to confirm what the pages stored. setUp restarts the server and empties
 * AppHost.started before every test.
 */
package com.weltemex.zqks.module.tiku;

import static com.weltemex.zqks.module.tiku.TikuPracticeTest.cellOf;
import static com.weltemex.zqks.module.tiku.TikuPracticeTest.click;
import static com.weltemex.zqks.module.tiku.TikuPracticeTest.dialogView;
import static com.weltemex.zqks.module.tiku.TikuPracticeTest.openPaper;
import static com.weltemex.zqks.module.tiku.TikuPracticeTest.text;
import static com.weltemex.zqks.module.tiku.TikuPracticeTest.tikuTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.weltemex.app.R;
import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.module.database.entity.TimuEntity;
import com.weltemex.zqks.module.database.greendao.gen.DaoSession;
import com.weltemex.zqks.module.tiku.activity.CuotiCategoryActivity;
import com.weltemex.zqks.module.tiku.activity.DatiResultActivity;
import com.weltemex.zqks.module.tiku.activity.LookErrorTiActivity;
import com.weltemex.zqks.module.tiku.activity.MyCollectionListActivity;
import com.weltemex.zqks.module.tiku.activity.TikuCollectionLookActivity;
import com.weltemex.zqks.module.tiku.activity.TikuContinuePracticeModeActivity;
import com.weltemex.zqks.module.tiku.activity.TikuCuotiPracticeModeActivity;
import com.weltemex.zqks.module.tiku.activity.TikuDetailActivity;
import com.weltemex.zqks.module.tiku.activity.TikuLookAnalyzeModeActivity;
import com.weltemex.zqks.module.tiku.activity.ZuotiRecordsActivity;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;

/** The question bank's books: result and wrong answers, the wrong-question book, the collection, the records. */
@RunWith(RobolectricTestRunner.class)
public class TikuBookTest {

    @Before
    public void setUp() {
        AppHost.server();
        AppHost.started.clear();
    }

    @Test
    public void wrongAnswersAreScoredStoredGroupedAndEliminated() {
        Activity result = submitOneRightTwoWrong();
        assertEquals("40", text(result, R.id.tv_grade));       // only the right answer's rightScore
        assertEquals("不合格", text(result, R.id.tv_pass_result));
        // Only the two wrong answers become question entities; the first carries its paper id and
        // the answer the user chose.
        List<TimuEntity> wrong = dao().getTimuEntityDao().loadAll();
        assertEquals(2, wrong.size());
        assertEquals("101", wrong.get(0).getPaperId());
        assertEquals("A", wrong.get(0).getUserAnswer());

        result.findViewById(R.id.layout_wrong_entrance).performClick();
        // drive(null) returns the page the click started, here the wrong-answer review at question
        // 1 of 2.
        Activity errors = AppHost.drive(null);
        assertTrue(errors instanceof LookErrorTiActivity);
        assertTrue(AppHost.texts(errors).contains("1/2"));

        // tv_right_1 on the 题库 tab opens the wrong-question book.
        tikuTab().findViewById(R.id.tv_right_1).performClick();
        Activity book = AppHost.drive(null);
        assertTrue(book instanceof CuotiCategoryActivity);
        // The three labels read total, eliminated and left: 2 wrong, none eliminated, 2 left.
        assertCounts(book, "2", "0", "2");
        assertTrue(AppHost.texts(book).containsAll(List.of("2019年金融市场基础知识模拟题（一）", "2道错题")));
        click(book, "按时间");
        // Switching to 按时间 groups the questions by day, so today's date must show; the test waits
        // because the regrouped list can appear after the click returns.
        AppHost.waitFor(book, () -> AppHost.texts(book).contains(LocalDate.now().toString()));
        assertTrue(AppHost.texts(book).toString(), AppHost.texts(book).contains(LocalDate.now().toString()));
        click(book, "按试卷");

        cellOf(book.getWindow().getDecorView(), "2019年金融市场基础知识模拟题（一）").findViewById(R.id.btn_try_again).performClick();
        Activity again = AppHost.drive(null);
        assertTrue(again instanceof TikuCuotiPracticeModeActivity);
        assertTrue(AppHost.texts(again).contains("1/2"));
        click(again, "市盈率");                  // the right answer eliminates the question
        AppHost.drive(null);
        // is_xiaomie=1 marks the eliminated question in the stored table.
        assertEquals(1, dao().getTimuEntityDao().queryRaw("where is_xiaomie=1").size());
        // The book is still open and now counts 2 total, 1 eliminated and 1 left, and the paper's
        // cell reads 1道错题.
        assertCounts(book, "2", "1", "1");
        assertTrue(AppHost.texts(book).contains("1道错题"));
    }

    @Test
    public void collectedQuestionIsListedAndUncollectingRemovesIt() {
        Activity practice = openPaper(tikuTab(), "模拟题一", R.id.btn_mode_1);
        // Collecting the current question writes one row to the collection table.
        practice.findViewById(R.id.btn_collect).performClick();
        AppHost.drive(null);
        assertEquals(1, dao().getCollectionTimuEntityDao().count());

        Activity collection = AppHost.open("zqks://app.example/mine/MyCollectionPage");
        assertTrue(collection instanceof MyCollectionListActivity);
        assertTrue(AppHost.texts(collection).containsAll(List.of("2019年金融市场基础知识模拟题（一）", "1道题")));
        click(collection, "2019年金融市场基础知识模拟题（一）");
        Activity look = AppHost.drive(null);
        assertTrue(look instanceof TikuCollectionLookActivity);
        List<String> texts = AppHost.texts(look);
        assertTrue(texts.toString(), texts.containsAll(List.of("1.我国证券市场的监管机构是（ ）。", "中国证监会依法对全国证券期货市场实行集中统一监管。")));
        // The collect icon starts selected because the question is collected; tapping it again
        // empties the table, and the still-open collection list loses its 1道题 line.
        assertTrue(look.findViewById(R.id.iv_collect).isSelected());

        look.findViewById(R.id.btn_collect).performClick();
        AppHost.drive(null);
        assertEquals(0, dao().getCollectionTimuEntityDao().count());
        assertFalse(AppHost.texts(collection).contains("1道题"));
    }

    @Test
    public void recordsAreListedReopenedAndDeleted() {
        Activity practice = openPaper(tikuTab(), "模拟题二", R.id.btn_mode_1);
        click(practice, "中国证监会");
        practice.onBackPressed();
        ShadowLooper.idleMainLooper();
        dialogView(practice, R.id.btn_3).performClick();      // 保存退出: status 1
        submitOneRightTwoWrong();                               // status 2

        Activity records = AppHost.open("zqks://app.example/paper/zuotiRecordPage");
        assertTrue(records instanceof ZuotiRecordsActivity);
        // The handed-in paper offers 重做 with its totals (3 questions, 1 right), and the saved one
        // offers 继续.
        List<String> texts = AppHost.texts(records);
        assertTrue(texts.toString(), texts.containsAll(List.of("2019年金融市场基础知识模拟题（一）", "总共：3题 做对：1题", "重做",
                "2019年金融市场基础知识模拟题（二）", "继续")));

        View done = cellOf(records.getWindow().getDecorView(), "2019年金融市场基础知识模拟题（一）");
        done.findViewById(R.id.btn_look_result).performClick();
        Activity result = AppHost.drive(null);
        assertTrue(result instanceof DatiResultActivity);
        assertEquals("40", text(result, R.id.tv_grade));
        result.finish();

        done.findViewById(R.id.btn_look_analyze).performClick();
        Activity analysis = AppHost.drive(null);
        assertTrue(analysis instanceof TikuLookAnalyzeModeActivity);
        assertTrue(AppHost.texts(analysis).contains("中国证监会依法对全国证券期货市场实行集中统一监管。"));
        analysis.finish();

        click(records, "继续");
        Activity detail = AppHost.drive(null);
        assertTrue(detail instanceof TikuDetailActivity);
        detail.findViewById(R.id.btn_mode_1).performClick();
        assertTrue(AppHost.drive(null) instanceof TikuContinuePracticeModeActivity);

        // btn_right asks to delete every record; btn_3 confirms, which empties the record table
        // and removes the 继续 entry from the list.
        records.findViewById(R.id.btn_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppHost.texts(records).contains("确定删除所有记录？"));
        dialogView(records, R.id.btn_3).performClick();
        AppHost.drive(null);
        assertEquals(0, dao().getZuotiPaperRecordEntityDao().count());
        assertFalse(AppHost.texts(records).contains("继续"));
    }

    /** Practises 模拟题一 with the first answer right and the other two wrong, and submits it. */
    private static Activity submitOneRightTwoWrong() {
        // 中国证监会 is right and moves on; 股息 is wrong and keeps the page, so tv_next moves to the
        // third question, where 票面价值 is wrong too. With all three answered, handing in leads
        // straight to the result.
        Activity practice = openPaper(tikuTab(), "模拟题一", R.id.btn_mode_1);
        click(practice, "中国证监会");
        click(practice, "股息");
        practice.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        click(practice, "票面价值");
        practice.findViewById(R.id.btn_jiaojuan).performClick();
        Activity result = AppHost.drive(null);
        assertTrue(String.valueOf(result), result instanceof DatiResultActivity);
        return result;
    }

    /**
     * Reads the book's three count labels in order: total, eliminated, left.
     */
    private static void assertCounts(Activity book, String total, String eliminated, String left) {
        assertEquals(total, text(book, R.id.tv_label_1));
        assertEquals(eliminated, text(book, R.id.tv_label_2));
        assertEquals(left, text(book, R.id.tv_label_3));
    }

    /**
     * The running app's DAO session, so reads here see what the pages stored.
     */
    private static DaoSession dao() {
        return MainProcessInitializer.getInstance().getDaoSession();
    }
}
