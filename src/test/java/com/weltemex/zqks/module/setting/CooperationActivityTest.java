/*
 * Checks the cooperation form. A submit with the name empty shows a prompt and sends nothing. Once
 * the name is filled in, the submit sends all five fields and finishes the page.
 * MineEndpoints.cooperations collects every form received across tests, so the test records its
 * size first and reads the new entry at that index.
 */
package com.weltemex.zqks.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.weltemex.app.R;

import apiserver.MineEndpoints;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CooperationActivityTest {

    @Test
    public void emptyFieldRefusedThenFullFormSent() {
        AppHost.server();
        CooperationActivity page = (CooperationActivity) AppHost.open("zqks://app.example/mine/CooperationPage");
        int before = MineEndpoints.cooperations.size();
        page.et_inf.setText("希望合作推广证券从业题库");
        page.tvCompany.setText("某某教育科技有限公司");
        page.tvJob.setText("市场经理");
        page.tvContact.setText("13800002222");

        page.findViewById(R.id.btn_submit).performClick();
        AppHost.drive(page);
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // An unchanged size proves that the refused form never reached the server.
        assertEquals(before, MineEndpoints.cooperations.size());

        page.tvName.setText("张三");
        page.findViewById(R.id.btn_submit).performClick();
        AppHost.drive(page);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        // Field mapping: et_inf to describes, tvCompany to corporateName, tvJob to post, tvName to
        // name, tvContact to phone.
        JSONObject form = MineEndpoints.cooperations.get(before);
        assertEquals("希望合作推广证券从业题库", form.getString("describes"));
        assertEquals("某某教育科技有限公司", form.getString("corporateName"));
        assertEquals("市场经理", form.getString("post"));
        assertEquals("张三", form.getString("name"));
        assertEquals("13800002222", form.getString("phone"));
    }
}
