/*
 * Collects a business-cooperation request: the activity watches its description box to show a live
 * character count against a limit of 100, and on submit checks five inputs in order before passing
 * them as a map to MinePresenter. The result comes back through onItemResult, which closes the
 * page on success or shows the given message otherwise. initView must run before any click on
 * submit, since it creates the presenter and registers the text watcher.
 */
package com.weltemex.zqks.module.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.module.common.view.ItemResultCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;
import com.weltemex.zqks.business.utils.StatusBarUtils;

import java.util.HashMap;

@Route(path = "/mine/CooperationPage")
public class CooperationActivity extends BaseActivity implements TextWatcher,ItemResultCallback<Object> {
    /**
     * Initial description text; initView copies it into the box, so with the default empty string
     * the counter starts at 0/100.
     */
    public String text = "";
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.et_inf)
    public EditText et_inf;
    @BindView(R.id.tv_len_count)
    public TextView mTvLenCount;
    @BindView(R.id.tv_label_1)
    TextView mLabel1View;
    @BindView(R.id.tv_company)
    EditText tvCompany;
    @BindView(R.id.tv_job)
    EditText tvJob;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_contact)
    EditText tvContact;
    /**
     * Used only for the counter text and its colour threshold below.
     */
    private int maxLength = 100;
    private MinePresenter submitter;

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingForStatusBar(this, mStatusBar);
        mTitleTextView.setText("商务合作");
        // Created here because submitCooperation calls it with no null check.
        submitter = new MinePresenter(this, this, "");
        et_inf.addTextChangedListener(this);
        mTvLenCount = (TextView) findViewById(R.id.tv_len_count);
        et_inf.setText(text);
        et_inf.setSelection(text.length());// 将光标移至文字末尾
        mTvLenCount.setText(text.length() + "/" + maxLength);
        mLabel1View.setText("");
    }

    @OnClick({R.id.btn_submit, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The analytics event is recorded before validation, so it counts taps even when a
                // field is empty.
                MobclickAgent.onEvent(this, "cooperation_btn_submit");
                submitCooperation();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (s.toString() != null) {
            mTvLenCount.setText(s.toString().length() + "/" + maxLength);

            // At 100 or more characters the counter turns red, for example 100/100; at 99 it stays
            // grey.
            if (s.toString().length() >= maxLength) {
                mTvLenCount.setTextColor(getResources().getColor(R.color.text_colorD7321A));
            } else {
                mTvLenCount.setTextColor(getResources().getColor(R.color.text_color999999));
            }
        }

    }

    @Override
    public void onItemResult(boolean ok, Object result, String msg) {
        if (ok) {
            ToastUtils.show(this, "提交成功");
            finish();
        } else {
            ToastUtils.show(this, msg);
        }
    }

    private void submitCooperation() {
        // Fields are checked in the order description, company, post, name, contact phone; the
        // first one ListUtils.isEmpty reports stops submission with its own prompt, so one tap
        // shows at most one prompt.
        String content = et_inf.getText().toString();
        if (ListUtils.isEmpty(content)) {
            ToastUtils.show(this, "请填写您的合作意向或其他信息");
            return;
        }
        String corporateName = tvCompany.getText().toString();
        if (ListUtils.isEmpty(corporateName)) {
            ToastUtils.show(this, "请输入公司名称");
            return;
        }
        String post = tvJob.getText().toString();
        if (ListUtils.isEmpty(post)) {
            ToastUtils.show(this, "请输入您的岗位");
            return;
        }
        String name = tvName.getText().toString();
        if (ListUtils.isEmpty(name)) {
            ToastUtils.show(this, "请输入您的姓名");
            return;
        }
        String phone = tvContact.getText().toString();
        if (ListUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入您的联系电话");
            return;
        }
        // Keys are the parameter names the presenter receives; the description text is sent under
        // describes.
        HashMap map = new HashMap<>();
        map.put("corporateName", corporateName);
        map.put("phone", phone);
        map.put("describes", content);
        map.put("post", post);
        map.put("name", name);
        submitter.submitCooperation(map);
    }
}
