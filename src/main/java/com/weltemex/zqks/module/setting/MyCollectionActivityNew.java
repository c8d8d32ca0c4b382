/*
 * Collection screen that reuses the shared recycler-view layout but only styles the status bar,
 * sets its title and closes on back; the layout's list views are neither bound nor filled here.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltemex.app.R;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.utils.StatusBarUtils;

public class MyCollectionActivityNew extends BaseActivity {

  @BindView(R.id.bar_status_bar)
  View mStatusBar;

  @BindView(R.id.tv_title)
  TextView mTitleTextView;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_common_recyclerview;
  }

  @Override
  protected void initView() {
    StatusBarUtils.initStatusBar(this, mStatusBar);
    mTitleTextView.setText("我的收藏");

  }

  @OnClick(R.id.img_back)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
    }
  }
}
