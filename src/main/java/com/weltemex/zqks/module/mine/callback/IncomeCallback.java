/*
 * Reports an income request's outcome: a success flag, the Income data and a message.
 */
package com.weltemex.zqks.module.mine.callback;

import com.weltemex.zqks.business.net.bean.mine.Income;

public interface IncomeCallback {
    void onIncomeResult(boolean success, Income income, String tip);
}
