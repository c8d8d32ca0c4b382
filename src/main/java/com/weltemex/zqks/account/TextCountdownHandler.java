/*
 * Main-thread handler for VerifyCodeTextView: each tick shows the remaining seconds in grey and
 * lowers the shared counter, and the finish message re-enables the view, restores its label and
 * blue color, resets the counter to 60 and notifies the listener.
 */
package com.weltemex.zqks.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TextCountdownHandler extends Handler {

    final VerifyCodeTextView owner;

    TextCountdownHandler(VerifyCodeTextView owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1: one second passed, 2: countdown finished
        switch (msg.what) {
            case 1:
                // Post-decrement: the first tick shows 60 and leaves 59, so the count reaches zero
                // after sixty ticks.
                owner.setText(String.format(owner.getContext().getString(R.string
                        .account_resend_verify_code_time_1), owner.secondsLeft--));
                owner.setTextColor(owner.getResources().getColor(R.color.text_color999999));
                break;

            case 2:
                owner.finished = true;
                owner.setEnabled(true);
                owner.setText(R.string.account_get_verify_code);
                owner.setTextColor(owner.getResources().getColor(R.color.text_color1DA9FF));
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
