package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSONObject;
import com.weltemex.app.R;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.module.mine.MineTestHelper;

import apiserver.MineEndpoints;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedBackActivityTest {

    @Test
    public void feedbackWithPictureReachesServer() throws Exception {
        AppHost.server();
        UserInfo user = MineTestHelper.login(null);
        FeedBackActivity page = (FeedBackActivity) AppHost.open("zqks://app.example/mine/FeedBackPage");
        page.edtInf.setText("第3题解析有误");
        page.edtContactInformation.setText("13900001111");
        assertEquals("7/100", page.mTvLenCount.getText().toString());

        // The add tile opens the picker; the chosen picture is cropped and uploaded.
        page.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view).performClick();
        MineTestHelper.pickAndCropPicture(page, 11);

        // The uploaded picture is shown before the add tile, and the server serves it.
        assertEquals(2, page.picList.size());
        String url = page.picList.get(0).getUrl();
        try (InputStream in = new URL(url).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertEquals(uploaded.getWidth(), uploaded.getHeight());
        }

        page.findViewById(R.id.btn_submit).performClick();
        AppHost.drive(page);
        assertTrue(page.isFinishing());
        JSONObject feedback = MineEndpoints.feedbacks.get(MineEndpoints.feedbacks.size() - 1);
        assertEquals("第3题解析有误", feedback.getString("des"));
        assertEquals("13900001111", feedback.getString("contact"));
        assertEquals(user.getId(), feedback.getString("userId"));
    }
}
