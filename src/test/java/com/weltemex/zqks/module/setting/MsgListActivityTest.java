/*
 * Tests the message list and centre pages against the server's seeded messages. It covers paging
 * by twenty with pull-up loading, another load after a failed one, the centre's latest title of
 * each kind with the read mark of a service message, and a type-5 message listed on its page.
 * Messages are added by writing into the seed's mine.messages array before the page opens, and
 * pullUp drags the refresh layout with synthetic touch events.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.app.R;
import com.weltemex.zqks.module.mine.MineTestHelper;

import apiserver.ApiServer;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MsgListActivityTest {

    @Test
    public void noticeListPagesByTwenty() {
        // The notices of the seed and 24 more.
        JSONArray messages = AppHost.server().state.seed.getJSONObject("mine").getJSONArray("messages");
        // The test expects 25 rows of this type in all: a first page of 20, then a second of 5.
        for (int i = 1; i <= 24; i++) {
            JSONObject notice = new JSONObject();
            notice.put("type", 4);
            notice.put("title", "公告" + i);
            notice.put("content", "内容" + i);
            notice.put("createTime", "2020-03-01 08:00:00");
            messages.add(notice);
        }
        MsgListActivity page = (MsgListActivity) AppHost.open("zqks://app.example/mine/MsgList?msgType=4");
        assertEquals(20, page.mRecyclerView.getAdapter().getItemCount());

        // Scrolled to the end, the user pulls the list up to load the next page.
        page.mRecyclerView.scrollToPosition(19);
        AppHost.drive(page);
        pullUp(page.mSmartRefreshLayout);
        AppHost.drive(page);
        assertEquals(25, page.mRecyclerView.getAdapter().getItemCount());
        assertEquals(3, page.pageNo);

        // A load-more that fails ends the loading, so the next pull-up asks again.
        AtomicInteger calls = new AtomicInteger();
        // A one-element array lets the lambda reach the endpoint that on() returns, which is only
        // known after the lambda is built; the first call throws a 500 ApiError, later ones go to
        // the original endpoint.
        ApiServer.Endpoint[] messagesEndpoint = new ApiServer.Endpoint[1];
        messagesEndpoint[0] = AppHost.server().on("user/messages", r -> {
            if (calls.getAndIncrement() == 0) {
                throw new ApiServer.ApiError(500, "服务器繁忙");
            }
            return messagesEndpoint[0].handle(r);
        });
        for (int i = 0; i < 2; i++) {
            page.mRecyclerView.scrollToPosition(24);
            AppHost.drive(page);
            pullUp(page.mSmartRefreshLayout);
            AppHost.drive(page);
        }
        AppHost.server().on("user/messages", messagesEndpoint[0]);
        // Two calls show the failed load-more did not stop further loading; still 25 rows, as
        // nothing lies past the second page.
        assertEquals(2, calls.get());
        assertEquals(25, page.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void centreShowsLatestOfEachTypeAndServiceMessageIsMarkedRead() {
        AppHost.server();
        // The centre is opened with a user logged in, and the three expected titles come from the
        // seed.
        MineTestHelper.login(null);
        MsgCenterActivity centre = (MsgCenterActivity) AppHost.open("zqks://app.example/mine/MsgCenterPage");
        assertEquals("题库更新通知", centre.tvSystemMsg.getText().toString());
        assertEquals("考前冲刺打卡活动", centre.tvActivityMsg.getText().toString());
        assertEquals("意见反馈已处理", centre.tvServiceMsg.getText().toString());

        centre.findViewById(R.id.tab_service_msg).performClick();
        MsgListActivity page = (MsgListActivity) AppHost.drive(centre);
        assertEquals("服务消息", page.mTitleTextView.getText().toString());
        View row = page.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_unread).getVisibility());
        row.findViewById(R.id.layout_item).performClick();
        // The row is rebound by hand so its unread mark shows the state set by the click, and the
        // holder is looked up again afterwards.
        page.mRecyclerView.getAdapter().notifyItemChanged(0);
        AppHost.drive(page);
        row = page.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.iv_unread).getVisibility());
    }

    @Test
    public void messageOfAnotherTypeIsListedLikeANotice() {
        JSONObject message = new JSONObject();
        message.put("type", 5);
        message.put("title", "新类型消息");
        message.put("createTime", "2020-03-01 08:00:00");
        AppHost.server().state.seed.getJSONObject("mine").getJSONArray("messages").add(message);
        MsgListActivity page = (MsgListActivity) AppHost.open("zqks://app.example/mine/MsgList?msgType=5");
        assertTrue(AppHost.texts(page).contains("新类型消息"));
    }

    /**
     * Fakes an upward drag: down at 80% of the height, ten moves 60 px apart over 100 ms, then up
     * 600 px above the start at 120 ms. For a layout 1000 px high the finger goes from y 800 to y
     * 200.
     */
    static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() * 0.8f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }
}
