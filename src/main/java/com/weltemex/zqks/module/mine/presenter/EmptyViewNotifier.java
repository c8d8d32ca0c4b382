/*
 * Main-thread task queued by MinePresenter.notifyStatus that hands one captured result to the
 * presenter's emptyView through onItemResult.
 */
package com.weltemex.zqks.module.mine.presenter;

class EmptyViewNotifier implements Runnable {

    final MinePresenter presenter;

    final boolean success;
    final Object data;
    final String message;

    EmptyViewNotifier(final MinePresenter presenter, boolean success, Object data,
                      String message) {
        this.presenter = presenter;
        this.success = success;
        this.data = data;
        this.message = message;
    }

    @Override
    public void run() {
        // Checked again because the presenter can be destroyed after the task is posted but before
        // it runs.
        if (presenter.destroyed) {
            return;
        }
        presenter.emptyView.onItemResult(success, data, message);
    }

}
