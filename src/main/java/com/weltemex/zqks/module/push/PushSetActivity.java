/*
 * A settings screen that sets or clears this device's JPush alias. initView binds the title, the
 * alias field and three buttons to this activity as click listener. onClick then sends the alias
 * through JPushInterface.setAlias. A new PushResultCallback takes each answer.
 */
package com.weltemex.zqks.module.push;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.weltemex.app.R;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.utils.StatusBarUtils;

/**
 * 推送设置：设置或清除本机的推送别名。JPush 的应答由 PushResultCallback 记入日志。
 */
public class PushSetActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in initView. onClick reads it, so a click cannot come before initView.
     */
    EditText mAliasEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_set;
    }

    @Override
    protected void initView() {
        // Sizes the status bar spacer view for this screen.
        StatusBarUtils.setStatusBarHeight(this, findViewById(R.id.bar_status_bar));
        ((TextView) findViewById(R.id.tv_title)).setText("推送设置");
        mAliasEditText = (EditText) findViewById(R.id.et_push_alias);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.btn_push_set_alias).setOnClickListener(this);
        findViewById(R.id.btn_push_clear_alias).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A single listener serves all three buttons and dispatches on the view id.
        int id = view.getId();
        if (id == R.id.btn_push_set_alias) {
            // The text is sent exactly as typed. An empty field sends "", which clears the alias
            // just as the clear button does.
            JPushInterface.setAlias(getApplicationContext(), mAliasEditText.getText().toString(),
                    new PushResultCallback(this));
        } else if (id == R.id.btn_push_clear_alias) {
            // JPush clears the alias when it is set to an empty string.
            JPushInterface.setAlias(getApplicationContext(), "", new PushResultCallback(this));
        } else if (id == R.id.img_back) {
            // The back icon closes the screen.
            finish();
        }
    }
}
