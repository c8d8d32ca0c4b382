/*
 * Shows a notice page titled 官方公告 on the shared activity_common_recyclerview layout; initView
 * prepares the status bar and title, and the back button closes the activity.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.app.R;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.utils.StatusBarUtils;

@Route(path = "/mine/GongGaoPage")
public class GonggaoActivity  extends BaseActivity {


    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @Override
    protected void initView() {
        // mStatusBar and mTitleTextView are assigned by GonggaoActivity_ViewBinding, so they must
        // be bound before initView uses them.
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("官方公告");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }

    }


}
