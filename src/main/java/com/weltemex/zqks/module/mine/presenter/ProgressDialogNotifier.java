/*
 * Main-thread task queued by MinePresenter.notifyUpload that delivers an upload result to the
 * presenter's progressDialog through onResult.
 */
package com.weltemex.zqks.module.mine.presenter;

class ProgressDialogNotifier implements Runnable {

    final MinePresenter presenter;

    final boolean success;
    final Object data;
    final String message;

    ProgressDialogNotifier(final MinePresenter presenter, boolean success, Object data,
                           String message) {
        this.presenter = presenter;
        this.success = success;
        this.data = data;
        this.message = message;
    }

    @Override
    public void run() {
        // Checked again because the presenter may be destroyed after the task is posted.
        if (presenter.destroyed) {
            return;
        }
        presenter.progressDialog.onResult(success, data, message);
    }

}
