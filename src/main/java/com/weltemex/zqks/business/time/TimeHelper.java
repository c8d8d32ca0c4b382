/*
 * Lazily created singleton whose now() returns ServerTimeManager's estimate, which is the device
 * clock until the first sync.
 */
package com.weltemex.zqks.business.time;

/**
 * 当前时间（以服务器时间为准）
 */
public class TimeHelper {

    private static TimeHelper instance;

    public static synchronized TimeHelper getInstance() {
        if (instance == null) {
            instance = new TimeHelper();
        }
        return instance;
    }

    public long now() {
        return ServerTimeManager.getInstance().getServerTime();
    }
}
