/*
 * Takes the feedback page through one submission: a type chosen from its dialog, text and contact
 * typed in, two pictures added through MineTestHelper's pick-and-crop flow and one removed, then a
 * submit whose stored record in MineEndpoints.feedbacks is checked field by field. Native graphics
 * mode lets BitmapFactory really decode the served picture.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedBackActivityTest {

    @Test
    public void feedbackWithPictureReachesServer() throws Exception {
        AppHost.server();
        // The returned user's id is compared with the feedback's userId at the end.
        UserInfo user = MineTestHelper.login(null);
        FeedBackActivity page = (FeedBackActivity) AppHost.open("zqks://app.example/mine/FeedBackPage");
        page.findViewById(R.id.btn_type).performClick();
        AppHost.drive(page);
        // After the driven click the type dialog is taken as the first fragment of the support
        // manager.
        DialogFragment types = (DialogFragment) page.getSupportFragmentManager().getFragments().get(0);
        TextView type3 = types.getDialog().findViewById(R.id.tv_type_3);
        type3.performClick();
        AppHost.drive(page);
        assertEquals(type3.getText().toString(), page.mTvType.getText().toString());
        // Choosing the third option sets both the label and feedbackType 3, which is later sent as
        // the string "3".
        assertEquals(3, page.feedbackType);

        page.edtInf.setText("第3题解析有误");
        page.edtContactInformation.setText("13900001111");
        // The counter is the description's length over 100; the text typed here is 7 characters
        // long.
        assertEquals("7/100", page.mTvLenCount.getText().toString());

        // The add tile opens the picker; the chosen picture is cropped and uploaded.
        page.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view).performClick();
        MineTestHelper.pickAndCropPicture(page, 11);

        // The uploaded picture is shown before the add tile, and the server serves it.
        assertEquals(2, page.picList.size());
        String url = page.picList.get(0).getUrl();
        try (InputStream in = new URL(url).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            // Equal width and height are taken as the sign that the picture was cropped before
            // upload.
            assertEquals(uploaded.getWidth(), uploaded.getHeight());
        }

        // A while later, a second picture (shown first), then the first one deleted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The add tile now sits at position 1, after the one picture.
        page.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view).performClick();
        MineTestHelper.pickAndCropPicture(page, 11);
        assertEquals(3, page.picList.size());
        // The newer picture was put first, so position 1 now holds the first upload; deleting it
        // leaves the second one and the add tile.
        page.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        AppHost.drive(page);
        assertEquals(2, page.picList.size());
        String kept = page.picList.get(0).getUrl();
        assertNotEquals(url, kept);
        // The last item has type 1, which the test treats as the add tile.
        assertEquals(1, page.picList.get(1).getType());

        page.findViewById(R.id.btn_submit).performClick();
        AppHost.drive(page);
        assertTrue(page.isFinishing());
        JSONObject feedback = MineEndpoints.feedbacks.get(MineEndpoints.feedbacks.size() - 1);
        assertEquals("第3题解析有误", feedback.getString("des"));
        assertEquals("13900001111", feedback.getString("contact"));
        assertEquals(user.getId(), feedback.getString("userId"));
        // The chosen type and the picture left are sent with it.
        assertEquals("3", feedback.getString("type"));
        assertEquals(kept, feedback.getString("pics"));
    }
}
