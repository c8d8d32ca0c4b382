/*
 * Background loop for VerifyCodeTextView: once a second while running is true, it posts a tick if
 * seconds remain, otherwise clears running and posts the finish message, so the loop ends after
 * one more sleep.
 */
package com.weltemex.zqks.account;

class TextCountdownTask implements Runnable {

    final VerifyCodeTextView owner;

    TextCountdownTask(VerifyCodeTextView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        while (owner.running) {
            if (owner.secondsLeft > 0) {
                if (owner.handler != null) {
                    owner.handler.sendEmptyMessage(1);
                }
            } else {
                owner.running = false;
                // The handler is cleared by release().
                if (owner.handler != null) {
                    owner.handler.sendEmptyMessage(2);
                }
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
