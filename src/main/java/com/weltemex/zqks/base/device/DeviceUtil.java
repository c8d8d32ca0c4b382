/*
 * Caches the device's ANDROID_ID in a static field when the app starts.
 */
package com.weltemex.zqks.base.device;

import android.app.Application;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceUtil {

    private static String deviceId;

    /**
     * Reads the device id (ANDROID_ID) once at start-up.
     */
    public static void init(Application application) {
        // Until init runs, deviceId stays null.
        deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
