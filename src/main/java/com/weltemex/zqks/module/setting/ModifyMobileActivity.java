/*
 * Shows the phone-number change page under the title 修改手机 using activity_modify_moblie; the only
 * handled action is the back button, which finishes the activity.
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

@Route(path = "/mine/ModifyMobilePage")
public class ModifyMobileActivity extends BaseActivity {


    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_moblie;
    }

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("修改手机");


    }

    /**
     * Only img_back is bound to this handler, so the default branch is not reached through the
     * binding.
     */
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
