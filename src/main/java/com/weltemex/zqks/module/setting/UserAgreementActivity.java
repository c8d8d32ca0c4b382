/*
 * Shows the user agreement and privacy page, with the app's label placed in front of the layout's
 * first label text. The back button closes the page.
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

/**
 * 用户协议
 */
@Route(path = "/mine/UserAgreementPage")
public class UserAgreementActivity extends BaseActivity {
  @BindView(R.id.bar_status_bar)
  View mStatusBar;
  @BindView(R.id.tv_title)
  TextView mTitleTextView;
  @BindView(R.id.tv_label_1)
  TextView mLabel1;

  @Override
  protected void initView() {
    StatusBarUtils.initStatusBar(this, mStatusBar);
    mTitleTextView.setText("用户协议及隐私策略");
    String appName = PackageUtils.getAppLabel(this,  getPackageName());
    // Prefixes the app label to the text the layout already set. It must run once per inflate,
    // because a second call would add the prefix twice.
    mLabel1.setText(appName+mLabel1.getText());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_user_agreement;
  }

  @OnClick({R.id.img_back})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.img_back) {
      finish();
    }
  }
}
