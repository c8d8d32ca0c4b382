/*
 * Checks that the order page splits the seeded account's orders across status tabs, and that
 * another account sees none of them. Each tab is an OrderListFragment keyed by its "key_tab_info"
 * argument. lists() maps that key to the fragment's RecyclerView so that counts can be read per
 * tab: the empty key holds all six orders and the other keys hold subsets.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.module.mine.MineTestHelper;
import com.weltemex.zqks.module.mine.fragment.OrderListFragment;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Test
    public void usersOwnOrdersFilteredByStatusTab() {
        AppHost.server();
        MineTestHelper.login("13800138000", "zqks2024");
        OrderListActivity page = (OrderListActivity) AppHost.open("zqks://app.example/mine/OrderPage");
        Map<String, RecyclerView> lists = lists(page);
        assertEquals(6, lists.get("").getAdapter().getItemCount());
        assertEquals(2, lists.get("12").getAdapter().getItemCount());
        assertEquals(3, lists.get("3").getAdapter().getItemCount());
        assertEquals(1, lists.get("13").getAdapter().getItemCount());

        // The page is moved to position 2 and driven before the "3" list's first row is read, so
        // that the row is laid out and bound.
        page.viewpager.setCurrentItem(2);
        AppHost.drive(page);
        View settled = lists.get("3").findViewHolderForAdapterPosition(0).itemView;
        assertEquals("订单单号：1020300405060702", text(settled, R.id.tv_order_num));
        assertEquals("已结算", text(settled, R.id.tv_order_status));
        // Only the date part is fixed: the settled time must start with today's date and a space,
        // and the rest follows the clock.
        assertTrue(text(settled, R.id.tv_settled_time).startsWith("结算日期: " + LocalDate.now() + " "));
        assertEquals("¥39.90", text(settled, R.id.tv_discount_price));
        assertEquals("赚佣3.99元", text(settled, R.id.tv_estimate_income));

        // A fresh account owns none of the seeded orders, so even the all-orders tab is empty.
        MineTestHelper.login(null);
        page = (OrderListActivity) AppHost.open("zqks://app.example/mine/OrderPage");
        assertEquals(0, lists(page).get("").getAdapter().getItemCount());
    }

    /**
     * Every fragment must already have its view, so this is called only after the page is open; a
     * tab whose fragment is not attached has no entry in the map.
     */
    private static Map<String, RecyclerView> lists(OrderListActivity page) {
        Map<String, RecyclerView> lists = new HashMap<>();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment) {
                lists.put(f.getArguments().getString("key_tab_info"), (RecyclerView) f.getView().findViewById(R.id.view_recycler));
            }
        }
        return lists;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
