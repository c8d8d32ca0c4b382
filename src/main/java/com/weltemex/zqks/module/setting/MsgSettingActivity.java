/*
 * Message settings screen: after binding, initView styles the status bar, sets a title and makes
 * the income and fans switches toggle on click, while back closes the activity. The switches only
 * flip each ImageView's selected state, which nothing here reads or saves.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.app.R;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;

@Route(
    path = "/mine/MsgSettingPage"
)
public class MsgSettingActivity extends BaseActivity {

  @BindView(R.id.bar_status_bar)
  View mStatusBar;

  @BindView(R.id.tv_title)
  TextView mTitleTextView;

  @BindView(R.id.tv_notice_switch_label)
  TextView tvNoticeSwitchLabel;

  @BindView(R.id.btn_income_switch)
  ImageView btnIncomeSwitch;

  @BindView(R.id.btn_fans_switch)
  ImageView btnFansSwitch;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_message_setting;
  }

  @Override
  protected void initView() {
    StatusBarUtils.initStatusBar(this, mStatusBar);
    mTitleTextView.setText("消息设置");

    btnIncomeSwitch.setOnClickListener(new DelayClickListener() {
      @Override
      public void onDelayClick(View view) {
        // Reading the flag at click time means each tap inverts whatever state the view currently
        // shows.
        boolean selected = btnIncomeSwitch.isSelected();
        btnIncomeSwitch.setSelected(!selected);
      }
    });
    btnFansSwitch.setOnClickListener(new DelayClickListener() {
      @Override
      public void onDelayClick(View view) {
        boolean selected = btnFansSwitch.isSelected();
        btnFansSwitch.setSelected(!selected);

      }
    });
  }

  @OnClick(R.id.img_back)
  public void onClick(View view) {
    // Only img_back is bound to this method, so the switch has a single case.
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
    }
  }
}
