/*
 * Keeps a process-wide debug flag that starts false; setDebugMode updates the field and stores it
 * under preference key "DebugMode", while getDebugMode reads only the field.
 */
package com.weltemex.zqks.business.debug;

import com.weltemex.zqks.base.utils.PrefHelper;

public class DebugConfig {

    //测试开关
    private static boolean debugMode = false;

    public static boolean getDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean b) {
        debugMode = b;
        PrefHelper.getInstance().putBoolean("DebugMode", b);
    }

}
