/*
 * Opens the poster page from a link that carries a product as URL-encoded JSON, and checks its
 * labels, its QR code and saving the poster. Native graphics mode lets the poster bitmap really be
 * drawn and written, so the saved PNG can be decoded and measured. The second test sends only a
 * title and an invitation code, to show that a product without prices or pictures still opens the
 * page.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.weltemex.app.R;
import com.weltemex.zqks.module.mine.MineTestHelper;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwitchHaibaoActivityTest {

    @Test
    public void posterSavedAsPngAfterStoragePermission() {
        AppHost.server();
        JSONObject product = new JSONObject();
        product.put("title", "证券从业资格考试教材（全2册）");
        product.put("zkFinalPrice", "58");
        product.put("reservePrice", "68");
        product.put("tkTotalSales", "1200");
        product.put("couponInfo", "满50减10");
        product.put("invitationCode", "ZQ8K2");
        product.put("url", "https://detail.tmall.com/item.htm?id=1");
        product.put("pictUrl", AppHost.server().url() + "files/none.png");
        SwitchHaibaoActivity page = (SwitchHaibaoActivity) AppHost.open(
                "zqks://app.example/share/switchHaibaoPage?position=0&productBean=" + Uri.encode(product.toJSONString()));
        assertEquals("邀请码：ZQ8K2", page.tvInviteCode.getText().toString());
        // With this product's fields the title tag reads 天猫.
        assertEquals("天猫", page.tvTitleTag.getText().toString());
        assertNotNull(page.ivQrcode.getDrawable());

        page.findViewById(R.id.btn_save).performClick();
        AppHost.drive(page);
        // Saving may complete after drive returns, so the test waits for the success toast before
        // it looks for files.
        AppHost.waitFor(page, () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Exactly one pdhb_*.png file must land in DCIM/Camera on external storage.
        File[] saved = camera.listFiles((dir, name) -> name.startsWith("pdhb_") && name.endsWith(".png"));
        assertEquals(1, saved.length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding bounds only reads the header, which gives the MIME type and width without
        // loading the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), options);
        assertEquals("image/png", options.outMimeType);
        // The saved image's width must equal getWidth() of page.mHb.
        assertEquals(page.mHb.getWidth(), options.outWidth);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast must be a media scan whose data is the saved file's URI.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
    }

    @Test
    public void posterOfAProductWithoutPicturesStillOpens() {
        AppHost.server();
        JSONObject product = new JSONObject();
        product.put("title", "证券从业资格考试教材（全2册）");
        product.put("invitationCode", "ZQ8K2");
        SwitchHaibaoActivity page = (SwitchHaibaoActivity) AppHost.open(
                "zqks://app.example/share/switchHaibaoPage?position=0&productBean=" + Uri.encode(product.toJSONString()));
        assertEquals("邀请码：ZQ8K2", page.tvInviteCode.getText().toString());
    }
}
