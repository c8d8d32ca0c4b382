/*
 * Keeps a server clock: each sync stores the server time together with the boot-clock reading of
 * that moment, and each read adds the boot-clock time passed since then; all access is
 * synchronized.
 */
package com.weltemex.zqks.business.time;

import android.os.SystemClock;

/**
 * 服务器时间：记录最近一次同步的服务器时间，之后按开机时钟推算
 */
public class ServerTimeManager {

    private static ServerTimeManager instance;

    private long serverTime;
    private long elapsedAtSync;
    private boolean synced;

    public static synchronized ServerTimeManager getInstance() {
        if (instance == null) {
            instance = new ServerTimeManager();
        }
        return instance;
    }

    public synchronized void updateServerTime(long serverTime) {
        this.serverTime = serverTime;
        // elapsedRealtime counts from boot and is not moved by changes to the device clock, so the
        // derived time holds even if the user resets that clock.
        this.elapsedAtSync = SystemClock.elapsedRealtime();
        this.synced = true;
    }

    /**
     * Server time in milliseconds, e.g. synced to 1,000,000 and 5,000 ms elapsed since gives
     * 1,005,000. Before the first sync this is the device clock.
     */
    public synchronized long getServerTime() {
        if (!synced) {
            return System.currentTimeMillis();
        }
        return serverTime + SystemClock.elapsedRealtime() - elapsedAtSync;
    }
}
