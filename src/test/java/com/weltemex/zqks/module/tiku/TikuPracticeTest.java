/*
 * Tests the question bank tab, a paper's detail page, practice and exam modes, saving halfway and
 * continuing, and the answer card; it also supplies the view helpers that TikuBookTest uses. The
 * helpers work on what is on screen. search walks the view tree depth-first and returns the first
 * shown TextView whose trimmed text matches. click climbs from that view to the nearest clickable
 * ancestor, then idles the main looper. cellOf climbs to the child of a RecyclerView. Flows go
 * from tikuTab to openPaper, and savedRecord reads the stored record to check its status and mode.
 */
package com.weltemex.zqks.module.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.weltemex.app.R;
import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.module.database.entity.ZuotiPaperRecordEntity;
import com.weltemex.zqks.module.tiku.activity.DatiResultActivity;
import com.weltemex.zqks.module.tiku.activity.DatikaActivity;
import com.weltemex.zqks.module.tiku.activity.PaperListByClassIdActivity;
import com.weltemex.zqks.module.tiku.activity.TikuContinuePracticeModeActivity;
import com.weltemex.zqks.module.tiku.activity.TikuDetailActivity;
import com.weltemex.zqks.module.tiku.activity.TikuNormalPracticeModeActivity;
import com.weltemex.zqks.module.tiku.fragment.TikuFragment;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The question bank: the tab, a paper's detail, practice and exam, saving and continuing, the answer card. */
@RunWith(RobolectricTestRunner.class)
public class TikuPracticeTest {

    @Before
    public void setUp() {
        AppHost.server();
        AppHost.started.clear();
    }

    @Test
    public void tabListsSeededPapersWithMoreCellOpeningTheClassList() {
        View tab = tikuTab();
        List<String> texts = texts(tab);
        assertTrue(texts.toString(), texts.containsAll(List.of("模拟题一", "1268人做过", "考场卷四", "法规考场卷", "查看更多")));
        // Nine papers in the first part: seven cells and the 更多 cell.
        assertFalse(texts.contains("考场卷五"));

        // 查看更多 opens the paper list of that class, where the full paper names show.
        click(tab, "查看更多");
        Activity list = AppHost.drive(null);
        assertTrue(list instanceof PaperListByClassIdActivity);
        assertTrue(AppHost.texts(list).containsAll(List.of("金融市场基础知识", "2019年金融市场基础知识模拟题（一）", "954人做过")));
    }

    @Test
    public void practisedPaperIsSubmittedAndSavedAsDone() {
        Activity practice = openPaper(tikuTab(), "模拟题一", R.id.btn_mode_1);
        assertTrue(AppHost.texts(practice).toString(), AppHost.texts(practice).contains("1/3"));
        click(practice, "中国证监会");            // right: practice mode moves on
        assertTrue(AppHost.texts(practice).contains("2/3"));
        click(practice, "股息");                 // wrong: stays, with the answer shown
        // After one right answer and one wrong answer, both counters read 1.
        assertEquals("1", text(practice, R.id.tv_right_num));
        assertEquals("1", text(practice, R.id.tv_error_num));

        practice.findViewById(R.id.btn_jiaojuan).performClick();
        ShadowLooper.idleMainLooper();
        // One of the three questions is unanswered, so handing in asks first, and btn_1 confirms.
        assertTrue(AppHost.texts(practice).contains("还有1题未作，确定交卷？"));
        dialogView(practice, R.id.btn_1).performClick();
        Activity result = AppHost.drive(null);
        assertTrue(result instanceof DatiResultActivity);
        assertEquals("40", text(result, R.id.tv_grade));

        ZuotiPaperRecordEntity record = savedRecord("101");
        // The record is handed in (status 2) in practice mode (mode 1), and the stored content
        // keeps each answer: B for the first question, and 2 in rightOrWrong for the wrong second
        // one.
        assertEquals(2, record.getStatus());
        assertEquals(1, record.getMode());
        PaperContent saved = JSON.parseObject(record.getPaperContent(), PaperContent.class);
        assertEquals("B", saved.getExamDtoList().get(0).getUserAnswer());
        assertEquals(2, saved.getExamDtoList().get(1).getRightOrWrong());
    }

    @Test
    public void paperSavedHalfwayIsContinuedWithItsAnswers() {
        View tab = tikuTab();
        Activity practice = openPaper(tab, "模拟题二", R.id.btn_mode_1);
        click(practice, "中国证监会");
        practice.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Backing out with two questions unanswered asks first; btn_3 saves and leaves, which
        // gives status 1.
        assertTrue(AppHost.texts(practice).contains("还有2题未做，确定退出？"));
        dialogView(practice, R.id.btn_3).performClick();     // 保存退出
        AppHost.drive(null);
        assertEquals(1, savedRecord("102").getStatus());

        // The tab re-reads its records (DatiEvent 8) and offers 继续 on that paper.
        View cell = cellOf(tab, "模拟题二");
        View resume = cell.findViewById(R.id.btn_continue);
        // Only the saved paper shows 继续; 模拟题三 has no record, so its button stays hidden.
        assertTrue(resume.isShown());
        assertFalse(cellOf(tab, "模拟题三").findViewById(R.id.btn_continue).isShown());
        resume.performClick();
        Activity detail = AppHost.drive(null);
        assertTrue(detail instanceof TikuDetailActivity);
        detail.findViewById(R.id.btn_mode_1).performClick();
        Activity resumed = AppHost.drive(null);
        assertTrue(resumed instanceof TikuContinuePracticeModeActivity);
        // The resumed page restores the saved answers: 1 right, 0 wrong.
        assertEquals("1", text(resumed, R.id.tv_right_num));
        assertEquals("0", text(resumed, R.id.tv_error_num));
    }

    @Test
    public void examCountdownSubmitsAtZero() {
        Activity exam = openPaper(tikuTab(), "模拟题三", R.id.btn_mode_2);
        assertTrue(AppHost.texts(exam).contains("考试倒计时"));
        click(exam, "中国证监会");
        // Idling the looper for ten minutes lets the countdown reach zero and hand the paper in
        // without a click, so the result shows the full 10:00 taken.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MINUTES);
        Activity result = AppHost.drive(null);
        assertTrue(result instanceof DatiResultActivity);
        assertEquals("10:00", text(result, R.id.tv_take_time));
        // The record is handed in (status 2) in exam mode (mode 2).
        ZuotiPaperRecordEntity record = savedRecord("103");
        assertEquals(2, record.getStatus());
        assertEquals(2, record.getMode());
    }

    /** An exam left with 保存退出 after a minute goes on with the nine minutes left, and its hand-in counts all ten. */
    @Test
    public void examSavedAfterAMinuteContinuesWithTheTimeLeft() {
        View tab = tikuTab();
        Activity exam = openPaper(tab, "考场卷二", R.id.btn_mode_2);
        click(exam, "中国证监会");
        // One minute passes before saving, and continuing runs nine more, so the hand-in counts 1
        // + 9 = 10 minutes and shows 10:00.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MINUTES);
        exam.onBackPressed();
        ShadowLooper.idleMainLooper();
        dialogView(exam, R.id.btn_3).performClick();         // 保存退出
        AppHost.drive(null);

        cellOf(tab, "考场卷二").findViewById(R.id.btn_continue).performClick();
        AppHost.drive(null).findViewById(R.id.btn_mode_2).performClick();
        assertTrue(AppHost.drive(null) instanceof TikuContinuePracticeModeActivity);
        ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.MINUTES);
        Activity result = AppHost.drive(null);
        assertTrue(String.valueOf(result), result instanceof DatiResultActivity);
        assertEquals("10:00", text(result, R.id.tv_take_time));
    }

    @Test
    public void answerCardJumpsToTheChosenQuestion() {
        Activity practice = openPaper(tikuTab(), "考场卷一", R.id.btn_mode_1);
        practice.findViewById(R.id.layout_index).performClick();
        Activity card = AppHost.drive(null);
        assertTrue(card instanceof DatikaActivity);
        // Tapping cell 3 finishes the card with a result; the test forwards that result to the
        // practice page by hand, and the page jumps to 3/3.
        click(card, "3");
        assertTrue(card.isFinishing());
        Intent started = shadowOf(practice).getNextStartedActivityForResult().intent;
        shadowOf(practice).receiveResult(started, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertTrue(AppHost.texts(practice).contains("3/3"));
    }

    /** The 题库 tab's page, as the main page holds it. */
    static View tikuTab() {
        // Opens the main page and returns the view of its TikuFragment; it throws if no such
        // fragment is attached.
        Activity main = AppHost.open("zqks://app.example/main/MainPage");
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof TikuFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 题库 tab");
    }

    /** Taps the paper's cell, then a mode on its detail page; returns the loaded practice page. */
    static Activity openPaper(View tab, String shortName, int modeButton) {
        // Each page reached must be of the expected type, and the activity found is given in the
        // failure message.
        cellOf(tab, shortName).performClick();
        Activity detail = AppHost.drive(null);
        assertTrue(String.valueOf(detail), detail instanceof TikuDetailActivity);
        detail.findViewById(modeButton).performClick();
        Activity practice = AppHost.drive(null);
        assertTrue(String.valueOf(practice), practice instanceof TikuNormalPracticeModeActivity);
        return practice;
    }

    static ZuotiPaperRecordEntity savedRecord(String paperId) {
        // Loads the record keyed by the paper id; a missing record fails the test.
        ZuotiPaperRecordEntity record = MainProcessInitializer.getInstance().getDaoSession()
                .getZuotiPaperRecordEntityDao().load(paperId);
        assertNotNull(record);
        return record;
    }

    /** The grid cell (a RecyclerView child) showing the text. */
    static View cellOf(View root, String text) {
        View view = find(root, text);
        // Climbs until the parent is a RecyclerView, so the returned view is the whole cell; the
        // text must sit inside a RecyclerView for the climb to stop.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the nearest clickable view around the shown text. */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View view = find(root, text);
        // Climbs from the text until a view has a click listener or is clickable, so tapping a
        // label reaches its row or button; idling afterwards runs the work the click posted.
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View root, String text) {
        View found = search(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        return found;
    }

    private static View search(View view, String text) {
        // A hidden view is skipped with its whole subtree, so only on-screen text can match; text
        // is trimmed before it is compared, and the first match depth-first wins.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View dialogView(Activity activity, int id) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Returns from the first dialog that is showing, even when that dialog lacks the id,
            // in which case the result is null; unlike dialogView in ProfileSettingsTest, it does
            // not go on searching.
            Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                return dialog.findViewById(id);
            }
        }
        throw new AssertionError("no dialog");
    }

    /**
     * Gathers the trimmed text of every shown TextView in tree order; children of a hidden
     * ViewGroup are still visited, but isShown keeps their text out.
     */
    static List<String> texts(View root) {
        List<String> texts = new java.util.ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
