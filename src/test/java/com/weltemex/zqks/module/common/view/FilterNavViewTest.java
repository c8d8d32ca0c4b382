/*
 * Checks FilterNavView's coupon and amount sort controls: a listener records which callback each
 * tap fires, and the couponOrder and amountOrder fields are read after each tap.
 */
package com.weltemex.zqks.module.common.view;

import static org.junit.Assert.assertEquals;

import com.weltemex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FilterNavViewTest {

    @Test
    public void couponTapsReportTheDirectionTheArrowShows() {
        FilterNavView nav = new FilterNavView(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        nav.setListener(new FilterNavView.FilterNavListener() {
            public void onZongheSelected() { calls.add("zonghe"); }
            public void onCouponDescSelected() { calls.add("couponDesc"); }
            public void onCouponAscSelected() { calls.add("couponAsc"); }
            public void onAmountAscSelected() { calls.add("amountAsc"); }
            public void onAmountDescSelected() { calls.add("amountDesc"); }
            public void onShowTypeListSelected() { calls.add("list"); }
            public void onShowTypeGridSelected() { calls.add("grid"); }
        });

        // Order 2 is descending and 1 ascending, for price and coupon alike.
        tap(nav, R.id.layout_coupon);
        // The first coupon tap gives 2 and reports couponDesc; the second flips it to 1 and
        // reports couponAsc.
        assertEquals(2, nav.couponOrder);
        tap(nav, R.id.layout_coupon);
        assertEquals(1, nav.couponOrder);
        tap(nav, R.id.layout_amount);
        // The first amount tap gives 1, ascending, where the first coupon tap gave descending.
        assertEquals(1, nav.amountOrder);
        assertEquals("[couponDesc, couponAsc, amountAsc]", calls.toString());
    }

    /** The controls share one listener, which drops a tap within 500 ms of the last. */
    private static void tap(FilterNavView nav, int id) {
        // Moving the main looper's clock a second ahead before each click puts it past that 500 ms
        // window, so no tap is dropped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        nav.findViewById(id).performClick();
    }
}
