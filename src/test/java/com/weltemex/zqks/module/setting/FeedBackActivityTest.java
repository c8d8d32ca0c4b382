package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.weltemex.app.R;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.module.mine.TestUsers;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import apiserver.MineEndpoints;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedBackActivityTest {

    @Test
    public void feedbackWithPictureReachesServer() throws Exception {
        AppHost.server();
        UserInfo user = TestUsers.login(null);
        FeedBackActivity page = (FeedBackActivity) AppHost.open("zqks://app.example/mine/FeedBackPage");
        page.edtInf.setText("第3题解析有误");
        page.edtContactInformation.setText("13900001111");
        assertEquals("7/100", page.mTvLenCount.getText().toString());

        // The add tile opens the picker, which answers with the picture the user chose.
        page.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view).performClick();
        AppHost.drive(page);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        File picture = new File(page.getCacheDir(), "screenshot.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));

        // uCrop shows the picture; the user crops it and the result returns to the page.
        UCropActivity crop = (UCropActivity) AppHost.drive(page);
        UCropView cropView = crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        for (int i = 0; i < 50 && cropView.getCropImageView().getDrawable() == null; i++) {
            AppHost.drive(crop);
        }
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        for (int i = 0; i < 50 && !crop.isFinishing(); i++) {
            AppHost.drive(crop);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        AppHost.drive(page);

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
