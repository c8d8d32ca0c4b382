/*
 * Holds a set of earnings figures: one double balance and eleven string amounts or counts, kept
 * for display. Every string getter passes its field through moneyProcess, so a null or empty value
 * reads as "0.00" instead of null. The setters store values unchanged. Reading the public fields
 * directly skips that fallback, so display code should use the getters. No value is computed from
 * another field, and no call order matters.
 */
package com.weltemex.zqks.business.net.bean.mine;

import android.text.TextUtils;

public class Income {
    public double balance;//可提现金额
    public String totalProfit;//总收益
    public String todayPay;//实时收益
    public String todayPayNum;//实时收益订单数
    public String yesterdayPay;//昨日收益
    public String yesterdayPayNum;//昨日收益订单数
    public String todaySettled;//今日结算
    public String yesterdaySettled;//昨日结算
    public String thisMonthPay;//本月预估收益
    public String lastMonthPay;//上月预估收益
    public String thisMonthSettled;//本月付款金额
    public String lastMonthSettled;//上月付款金额


    /**
     * Returns the input unchanged unless it is null or empty, in which case it returns "0.00". A
     * blank string such as " " is not empty to TextUtils, so it passes through as it is.
     */
    public String moneyProcess(String money) {
        return TextUtils.isEmpty(money) ? "0.00" : money;
    }

    /**
     * The double is turned into text by string concatenation, which uses Double.toString, so 12.5
     * becomes "12.5" and 100 becomes "100.0". No rounding or two-decimal formatting happens here.
     */
    public String getBalanceStr() {
        return moneyProcess(balance + "");
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getTodayPay() {
        return moneyProcess(todayPay);
    }

    public String getTotalProfit() {
        return moneyProcess(totalProfit);
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTodayPay(String todayPay) {
        this.todayPay = todayPay;
    }

    /**
     * The count goes through the same fallback as the money amounts, so a missing count also reads
     * "0.00".
     */
    public String getTodayPayNum() {
        return moneyProcess(todayPayNum);
    }

    public void setTodayPayNum(String todayPayNum) {
        this.todayPayNum = todayPayNum;
    }

    public String getYesterdayPay() {
        return moneyProcess(yesterdayPay);
    }

    public void setYesterdayPay(String yesterdayPay) {
        this.yesterdayPay = yesterdayPay;
    }

    public String getYesterdayPayNum() {
        return moneyProcess(yesterdayPayNum);
    }

    public void setYesterdayPayNum(String yesterdayPayNum) {
        this.yesterdayPayNum = yesterdayPayNum;
    }

    public String getTodaySettled() {
        return moneyProcess(todaySettled);
    }

    public void setTodaySettled(String todaySettled) {
        this.todaySettled = todaySettled;
    }

    public String getYesterdaySettled() {
        return moneyProcess(yesterdaySettled);
    }

    public void setYesterdaySettled(String yesterdaySettled) {
        this.yesterdaySettled = yesterdaySettled;
    }

    public String getThisMonthPay() {
        return moneyProcess(thisMonthPay);
    }

    public void setThisMonthPay(String thisMonthPay) {
        this.thisMonthPay = thisMonthPay;
    }

    public String getLastMonthPay() {
        return moneyProcess(lastMonthPay);
    }

    public void setLastMonthPay(String lastMonthPay) {
        this.lastMonthPay = lastMonthPay;
    }

    public String getThisMonthSettled() {
        return moneyProcess(thisMonthSettled);
    }

    public void setThisMonthSettled(String thisMonthSettled) {
        this.thisMonthSettled = thisMonthSettled;
    }

    public String getLastMonthSettled() {
        return moneyProcess(lastMonthSettled);
    }

    public void setLastMonthSettled(String lastMonthSettled) {
        this.lastMonthSettled = lastMonthSettled;
    }

}
