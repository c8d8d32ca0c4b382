/*
 * Shows the withdrawable balance and user details and submits a cash withdrawal. ARouter injection
 * fills income before initView reads it, view binding wires the fields and click handlers, and
 * onViewClicked validates the entered amount before calling MinePresenter.applyCash, whose outcome
 * comes back in onItemResult.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.net.bean.mine.Income;
import com.weltemex.zqks.module.common.view.ItemResultCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;

/**
 * 提现
 */
@Route(path = "/mine/WithdrawPage")
public class WithdrawActivity extends BaseActivity implements ItemResultCallback<Object> {

    /**
     * Filled from the "income" route extra; it supplies both the displayed balance string and the
     * numeric limit used in validation.
     */
    @Autowired(name = "income")
    public Income income;
    private MinePresenter presenter;
    private UserInfo userInfo;

    @BindView(R.id.bar_status_bar)
    View mStatusBar;

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.tv_right)
    TextView mRightTitleTextView;

    @BindView(R.id.tv_can_withdraw_money)
    TextView mTvCanWithdrawMoney;

    @BindView(R.id.tv_taobao_bind_num)
    TextView mTvTaobaoBindNum;

    @BindView(R.id.tv_real_name)
    TextView mTvRealName;

    @BindView(R.id.et_withdraw_money)
    EditText etWithdrawMoney;

    @BindView(R.id.btn_withdraw_all)
    TextView btnWithdrawAll;

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this,mStatusBar);
        mTitleTextView.setText("提现");
        mRightTitleTextView.setText("提现记录");
        mRightTitleTextView.setTextColor(getResources().getColor(R.color.text_colorD7321A));
        // userInfo must be non-null, because its phone and nickname are read below.
        userInfo = AccountManager.getInstance().getAccountProvider().getUserInfo(this);
        // This activity is the result callback, so the outcome of applyCash arrives in onItemResult.
        presenter = new MinePresenter(this, this, "");
        // Precondition: income must already be injected, since it is dereferenced here.
        mTvCanWithdrawMoney.setText("￥"+income.getBalanceStr());
        mTvTaobaoBindNum.setText(userInfo.getPhone());
        mTvRealName.setText(userInfo.getNickname());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onItemResult(boolean success, Object o, String errorMessage) {
        // On success the screen closes, so another withdrawal needs the page to be opened again.
        if (success){
            ToastUtils.show(this,"提现已申请！");
            finish();
        }else{
            ToastUtils.show(this,errorMessage);
        }
    }

    @OnClick({R.id.img_back, R.id.tv_right, R.id.btn_withdraw_all, R.id.btn_modify_alipay_account, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                ARouter.getInstance().build("/mine/WithdrawRecordList").navigation();
                break;
            case R.id.btn_withdraw_all:
                // Copies the balance string into the input, so pressing withdraw next submits the
                // whole balance.
                etWithdrawMoney.setText(income.getBalanceStr());
                break;
            case R.id.btn_modify_alipay_account:
                break;
            case R.id.btn_withdraw:
                String withdrawMoney = etWithdrawMoney.getText().toString();
                // This runs first because the parse below would fail on empty text.
                if (ListUtils.isEmpty(withdrawMoney)){
                    ToastUtils.show(this,"请输入提现金额");
                    return;
                }
                double amount;
                try {
                    // The parse only validates; applyCash receives the original text, not this
                    // double, e.g. "12.50" is sent as typed.
                    amount = Double.valueOf(withdrawMoney);
                } catch (NumberFormatException e) {
                    ToastUtils.show(this,"请输入提现金额");
                    return;
                }
                // This check runs before the non-positive one: with a balance of 50, "60" is
                // rejected here, while "0" or "-5" reaches the next check.
                if (amount >income.getBalance()){
                    ToastUtils.show(this,"超出可提现金额");
                    return;
                }
                if (amount <= 0 ){
                    ToastUtils.show(this,"请输入提现金额");
                    return;
                }
                // The request completes later, and its result arrives in onItemResult.
                presenter.applyCash(withdrawMoney);
                break;
        }
    }
}
