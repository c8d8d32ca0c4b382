package com.weltemex.zqks.business.utils;

import android.content.Context;

import com.weltemex.zqks.base.utils.ToastUtils;

/**
 * Run on the main thread by Navigator; shows "action:exception message" as a toast.
 */
final class ErrorToast implements Runnable {
    final Context context;
    final String message;
    final Exception exception;

    ErrorToast(Context context, String message, Exception exception) {
        this.context = context;
        this.message = message;
        this.exception = exception;
    }

    @Override
    public void run() {
        ToastUtils.show(context, message + ":" + exception.getMessage());
    }
}
