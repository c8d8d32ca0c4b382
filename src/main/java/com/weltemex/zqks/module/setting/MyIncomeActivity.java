/*
 * Shows the user's income summary. initView styles the title bar and asks MinePresenter to load
 * income. The result comes back through onIncomeResult, which fills the day, month and balance
 * labels and falls back to zeros when the result is empty. The last result is kept in income and
 * shared with onClick, which passes it to the withdraw page. Three other clickable texts each open
 * the same description dialog layout with their own title and rule text.
 */
package com.weltemex.zqks.module.setting;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.net.bean.mine.Income;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.module.mine.callback.IncomeCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;

/**
 * This path lets ARouter open the page by string instead of by class.
 */
@Route(path = "/mine/IncomePage")
public class MyIncomeActivity extends BaseActivity implements IncomeCallback {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_right)
    TextView mRightTitleTextView;
    @BindView(R.id.tv_td_pay_num)
    TextView mTvTdPayNum;
    @BindView(R.id.tv_td_estimate_income)
    TextView mTvTdEstimateIncome;
    @BindView(R.id.tv_yd_pay_num)
    TextView mTvYdPayNum;
    @BindView(R.id.tv_yd_estimate_income)
    TextView mTvYdEstimateIncome;
    @BindView(R.id.tv_ym_estimate_income)
    TextView mTvYmEstimateIncome;
    @BindView(R.id.tv_tm_estimate_income)
    TextView mTvTmEstimateIncome;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;

    @BindView(R.id.view_title_bottom_line)
    View mTitleBottomLine;

    private MinePresenter presenter;
    /**
     * Holds the latest result passed to onIncomeResult and stays null until the first one arrives.
     * The withdraw branch of onClick reads it.
     */
    Income income;

    @Override
    protected int getLayoutId() {
        // activity_my_income must contain every id in the @BindView fields and the @OnClick list,
        // because the binding looks each one up as required.
        return R.layout.activity_my_income;
    }

    @Override
    protected void initView() {
        // Created before loadIncome below, which reports back through onIncomeResult on this
        // activity.
        presenter = new MinePresenter(this, this, "");
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("我的收益");
        mTitleBottomLine.setVisibility(View.GONE);
        mRightTitleTextView.setText("规则说明");
        mRightTitleTextView.setTextColor(getResources().getColor(R.color.white));
        // setFlags replaces the whole paint flag set, which also clears anti-aliasing, so the next
        // step turns anti-aliasing back on.
        mRightTitleTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mRightTitleTextView.getPaint().setAntiAlias(true);//抗锯齿
        presenter.loadIncome();
    }

    /**
     * The binding routes each listed id here. The checks below are separate ifs, but because the
     * ids differ, a click matches one branch.
     */
    @OnClick({R.id.img_back, R.id.btn_withdraw,R.id.tv_more,R.id.tv_more1,R.id.tv_right})
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
        if (view.getId() == R.id.btn_withdraw) {
            // Navigation depends on ListUtils.isNotEmpty accepting the stored result. The same
            // Income object is then handed to the withdraw page as the "income" extra.
            if(ListUtils.isNotEmpty(income)){
                ARouter.getInstance()
                        .build("/mine/WithdrawPage")
                        .withObject("income",income)
                        .navigation();
            }
        }
        if(view.getId()==R.id.tv_right){
            // Each tap builds a new dialog from dialog_des. The convert listener fills in the
            // title and body texts and wires btn_ok to close it.
            NiceNiceDialogFragment.newInstance().setLayoutId(R.layout.dialog_des).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    holder.setText(R.id.dialog_info_text1, "规则说明");
                    holder.setText(R.id.dialog_info_text2, "1.下单支付后会在预估收入里查看(会有不定期的延时)；\n" +
                            "2.订单在确认收货(结算)后才会呈现在结算预估收入里；\n" +
                            "3.当申请售后(维权)成功后会从预估收入及结算预估收入中剔除；\n" +
                            "4.取消订单、退款退货、申请售后维权都会产生预估收入和结算收入的数据变动。");
                    holder.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }).show(getSupportFragmentManager());
        }
        // Uses the same dialog layout as the rules dialog, here explaining the daily figures:
        // payment counts and today's and yesterday's estimated income.
        if(view.getId()==R.id.tv_more){
            NiceNiceDialogFragment.newInstance().setLayoutId(R.layout.dialog_des).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    holder.setText(R.id.dialog_info_text1, "日预估收入");
                    holder.setText(R.id.dialog_info_text2, "1、付款笔数：今/昨日付款笔数\n" +
                            "2、今日/昨日成交预估收入：今/昨日用户已经付款所有订单的佣金收入，包含确认收货和未确认收货的。如果后续用户发生退货售后成功，则减去该订单佣金\n" +
                            "3、结算预估收入：今/昨日确认收货的佣金收入。");
                    holder.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }).show(getSupportFragmentManager());
        }
        // Uses the same layout again, explaining the monthly estimated income and the settled
        // income figures.
        if(view.getId()==R.id.tv_more1){
            NiceNiceDialogFragment.newInstance().setLayoutId(R.layout.dialog_des).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    holder.setText(R.id.dialog_info_text1, "月预估收入");
                    holder.setText(R.id.dialog_info_text2, "1、月消费预估收入：本月/上月已付款所有订单的佣金收入，包含确认收货和未确认收货的。\n" +
                            "2、上月结算预估收入：本月25号可提现金额。\n" +
                            "3、本月结算预估收入：在本月内确认收货的佣金收入。\n");
                    holder.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }).show(getSupportFragmentManager());
        }


    }

    @Override
    public void onIncomeResult(boolean isCancel, Income data, String tips) {
        // The result is stored before the emptiness check, so an empty result also replaces the
        // earlier one that the withdraw button reads.
        income=data;
        // Each amount shows the getter's text after a ￥ prefix. For example, a today pay of 12.50
        // is shown as ￥12.50.
        if(ListUtils.isNotEmpty(data)){
            mTvTdPayNum.setText(data.getTodayPayNum());
            mTvTdEstimateIncome.setText("￥" + data.getTodayPay());
            mTvYdPayNum.setText(data.getYesterdayPayNum());
            mTvYdEstimateIncome.setText("￥" + data.getYesterdayPay());
            mTvYmEstimateIncome.setText("￥" + data.getLastMonthPay());
            mTvTmEstimateIncome.setText("￥" + data.getThisMonthPay());
            mTvBalance.setText("￥" + data.getBalanceStr());
        }else{
            // For an empty result, counts show 0 and amounts show ￥0.00, so numbers from an
            // earlier load do not stay on screen.
            mTvTdPayNum.setText("0");
            mTvTdEstimateIncome.setText("￥0.00");
            mTvYdPayNum.setText("0");
            mTvYdEstimateIncome.setText("￥0.00");
            mTvYmEstimateIncome.setText("￥0.00");
            mTvTmEstimateIncome.setText("￥0.00");
            mTvBalance.setText("￥0.00");
        }
    }
}
