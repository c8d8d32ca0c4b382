package com.weltemex.zqks.module.toutiao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.weltemex.app.R;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToutiaoFragmentTest {

    @Test
    public void showsSeededArticlesLoadsSecondPageAndOpensAnArticle() {
        AppHost.server();
        Activity main = AppHost.open("zqks://app.example/main/MainPage");
        View page = null;
        // If several ToutiaoFragments are attached the last one wins; if none is, page stays null
        // and the findViewById below throws NullPointerException.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ToutiaoFragment) {
                page = f.getView();
            }
        }
        RecyclerView list = page.findViewById(R.id.view_recycler);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("2024年证券从业资格考试报名时间公布", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText());

        // pull the list up at its end
        list.scrollToPosition(19);
        // Runs the looper so the scroll to the last row is laid out before the drag begins.
        AppHost.drive(main);
        View refresh = page.findViewById(R.id.layout_smartrefresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // The finger moves up from y 400 to 100 in 20-pixel steps (15 moves, 380 down to 100), all
        // stamped with the same time t.
        for (int y = 380; y >= 100; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        AppHost.drive(main);
        assertEquals(22, list.getAdapter().getItemCount());
        // the seeded articles have the ids 1, 2, 3... in list order
        View item = list.getChildAt(0);
        // After the scroll, child 0 is the first row laid out, which need not be article 1: its
        // adapter position plus one gives the expected id, e.g. position 4 gives "5".
        String id = String.valueOf(list.getChildAdapterPosition(item) + 1);
        item.performClick();
        // drive returns the newest open page, here the one the click started.
        Activity article = AppHost.drive(main);
        assertEquals("https://mobile.example/h5/article/" + id + ".html", article.getIntent().getStringExtra("html"));
        assertEquals(id, article.getIntent().getStringExtra("articleId"));
    }
}
