/*
 * Opens the activity_ks_result layout under the /setting/Test route and does no setup in initView.
 */
package com.weltemex.zqks.module.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.app.R;
import com.weltemex.zqks.business.activity.BaseActivity;

@Route(path = "/setting/Test")
public class TestActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ks_result;
    }
}
