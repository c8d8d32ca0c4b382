/*
 * Main-thread handler for VerifyCodeButton: each tick shows the remaining seconds and lowers the
 * shared counter, and the finish message re-enables the button, restores its label, resets the
 * counter to 60 and notifies the listener.
 */
package com.weltemex.zqks.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ButtonCountdownHandler extends Handler {

    final VerifyCodeButton owner;

    ButtonCountdownHandler(VerifyCodeButton owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1: one second passed, 2: countdown finished
        switch (msg.what) {
            case 1:
                // Post-decrement: the first tick shows 60 and leaves 59 for the next.
                owner.setText(String.format(owner.getContext().getString(R.string
                        .account_resend_verify_code_time), owner.secondsLeft--));
                break;

            case 2:
                owner.finished = true;
                owner.setEnabled(true);
                owner.setText(R.string.account_get_verify_code);
                owner.secondsLeft = 60;
                if (owner.listener != null) {
                    owner.listener.onFinish();
                }
                break;

            default:
                break;
        }
    }
}
