package com.weltemex.zqks.account;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A textview with count down function, on the beginning, show "get verify code", when be clicked
 * , show "resend verify code", when the time is up, finish the count down, and enable for click.
 */

public class VerifyCodeTextView extends AppCompatTextView {
    private static final int COUNTDOWN_SECONDS = 60;
    private static final int MSG_TICK = 0x0001;
    private static final int MSG_FINISH = 0x0002;

    public interface TextViewFinishListener {
        void onFinish();
    }

    private Runnable countdownTask;
    private Thread countdownThread;
    Handler handler;
    /**
     * Volatile because the countdown thread reads these while the main thread writes them.
     */
    volatile int secondsLeft = COUNTDOWN_SECONDS;
    volatile boolean running;
    boolean finished = false;
    TextViewFinishListener listener;

    public VerifyCodeTextView(Context context) {
        this(context, null);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        countdownTask = new TextCountdownTask(this);
        // Bound to the main looper, so ticks posted from the background thread change text, color
        // and enabled state on the UI thread.
        handler = new TextCountdownHandler(this, Looper.getMainLooper());
    }

    public void startCountdown() {
        setEnabled(false);
        running = true;
        finished = false;
        secondsLeft = COUNTDOWN_SECONDS;
        // A new thread starts only when no earlier countdown thread is still alive; it stops only
        // when running goes false.
        if (countdownThread == null || !countdownThread.isAlive()) {
            countdownThread = new Thread(countdownTask);
            countdownThread.start();
        }
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public TextViewFinishListener getListener() {
        return listener;
    }

    public void setListener(TextViewFinishListener listener) {
        this.listener = listener;
    }

    public void resetWithText(String text) {
        // The loop exits after its current one-second sleep.
        running = false;
        secondsLeft = COUNTDOWN_SECONDS;
        setEnabled(true);
        setText(text);
        finished = false;
    }

    public void release() {
        // With handler cleared the thread posts nothing more. Already queued messages find no
        // listener, so onFinish is not called.
        running = false;
        listener = null;
        handler = null;
    }
}
