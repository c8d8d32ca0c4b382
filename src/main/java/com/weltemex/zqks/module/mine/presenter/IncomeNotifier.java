/*
 * Main-thread task queued by MinePresenter.notifyIncome that delivers one income result to the
 * presenter's view through onIncomeResult.
 */
package com.weltemex.zqks.module.mine.presenter;

import com.weltemex.zqks.business.net.bean.mine.Income;

class IncomeNotifier implements Runnable {

    final MinePresenter presenter;

    final boolean success;
    final Income income;
    final String message;

    IncomeNotifier(final MinePresenter presenter, boolean success, Income income,
                   String message) {
        this.presenter = presenter;
        this.success = success;
        this.income = income;
        this.message = message;
    }

    @Override
    public void run() {
        // Re-checked here because onDestroy may run between posting and execution, and onDestroy
        // also nulls view.
        if (presenter.destroyed) {
            return;
        }
        presenter.view.onIncomeResult(success, income, message);
    }

}
