/*
 * Static helpers that run Runnables on the main thread or on one shared background HandlerThread,
 * each reached through a lazily created Handler. Null runnables are ignored everywhere.
 * Work-thread tasks run one at a time in posting order, and the thread is started on first use and
 * never stopped by this class.
 */
package com.weltemex.zqks.base.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils {
    private static Handler mainHandler;
    private static Handler workHandler;
    private static HandlerThread workThread;

    public static void runOnMainThread(Runnable r) {
        runOnMainThread(r, true);
    }

    public static void runOnMainThread(Runnable r, boolean alwayPost) {
        if (r == null) {
            return;
        }
        ensureMainHandler();
        // When alwayPost is false and the caller is already on the main thread, r runs before this
        // method returns; otherwise it is queued, so runOnMainThread(r) called from the main
        // thread still defers r.
        if (Looper.myLooper() == Looper.getMainLooper() && !alwayPost) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }


    public static void runOnMainThreadDelayed(Runnable r, long delayMillis) {
        if (r == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.postDelayed(r, delayMillis);
    }


    public static void removeMainThreadCallbacks(Runnable r) {
        if (r == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.removeCallbacks(r);
    }

    /**
     * Synchronized so that two threads racing on first use cannot build two handlers.
     */
    private static synchronized void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void runOnWorkThread(Runnable r) {
        runOnWorkThread(r, true);
    }

    public static void runOnWorkThread(Runnable r, boolean alwayPost) {
        if (r == null) {
            return;
        }
        ensureWorkThread();
        // Follows the same rule as the main thread: r runs inline only when the caller is already
        // on the work looper and alwayPost is false.
        if (Looper.myLooper() == workThread.getLooper() && !alwayPost) {
            r.run();
        } else {
            workHandler.post(r);
        }
    }


    public static void runOnWorkThreadDelayed(Runnable r, long delayMillis) {
        if (r == null) {
            return;
        }
        ensureWorkThread();
        workHandler.postDelayed(r, delayMillis);
    }


    public static synchronized void removeWorkThreadCallbacks(Runnable r) {
        if (r == null) {
            return;
        }
        // Removing callbacks also starts the work thread if it was not running yet.
        ensureWorkThread();
        workHandler.removeCallbacks(r);
    }

    private static synchronized void ensureWorkThread() {
        if (workHandler == null) {
            workThread = new HandlerThread(ThreadUtils.class.getName());
            workThread.start();
            workHandler = new Handler(workThread.getLooper());
        }
    }
}
