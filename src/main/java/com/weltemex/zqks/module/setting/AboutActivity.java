/*
 * Shows an About screen reached through the /mine/AboutPage route: initView pads the status-bar
 * view, sets the title and builds a version line from the installed package's label and version
 * name, while tapping the back arrow closes the activity.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.app.R;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.utils.PackageUtils;
import com.weltemex.zqks.business.utils.StatusBarUtils;

@Route(path = "/mine/AboutPage")
public class AboutActivity extends BaseActivity {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_apk_version)
    TextView mTvApkVersion;

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingForStatusBar(this, mStatusBar);
        mTitleTextView.setText("关于");
        String versionName = PackageUtils.getVersionName(this, getPackageName());
        String appName = PackageUtils.getAppLabel(this, getPackageName());
        // With label App and version name 1.0 this shows "App Version 1.0".
        mTvApkVersion.setText(appName + String.format(" Version %s", versionName));
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
