/*
 * Checks that the article browser, added by hand to the main page's activity, shows its four
 * category tabs and that each tab's list holds the expected number of articles from the server
 * AppHost.server() starts. The fragment is committed at once so it exists before AppHost.drive
 * runs the pending work. Each child list fragment is then put in a slot by its category id, and
 * the four counts are compared as one string.
 */
package com.weltemex.zqks.module.find.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.weltemex.app.R;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

    @Test
    public void showsCategoryTabsEachWithItsArticles() {
        AppHost.server();
        // no page of the app hosts the categories browser: it is put on the main page
        FragmentActivity main = (FragmentActivity) AppHost.open("zqks://app.example/main/MainPage");
        ArticleFragment articles = new ArticleFragment();
        // commitNow attaches the fragment synchronously, so its view and its child pages exist
        // when drive runs.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, articles).commitNow();
        AppHost.drive(main);

        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("全部", "考试动态", "备考资料", "经验分享")));
        int[] counts = new int[4];
        for (Fragment page : articles.getChildFragmentManager().getFragments()) {
            ArticleListFragment list = (ArticleListFragment) page;
            // A null category id marks the all-articles tab and goes to slot 0. The other ids must
            // parse to 1 to 3, or the array index fails.
            int index = list.category.getId() == null ? 0 : Integer.parseInt(list.category.getId());
            counts[index] = ((RecyclerView) list.getView().findViewById(R.id.view_recycler)).getAdapter().getItemCount();
        }
        // 全部 shows its first page of 20; the seeded categories hold 5, 11 and 6 articles
        assertEquals("[20, 5, 11, 6]", java.util.Arrays.toString(counts));
    }
}
