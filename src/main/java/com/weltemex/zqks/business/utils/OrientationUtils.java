/*
 * Forces portrait orientation on every API level except exactly 26, so API 27 and later are still
 * locked.
 */
package com.weltemex.zqks.business.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;

public class OrientationUtils {

    public static void lockPortrait(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {// Android 8.0 上不锁定方向
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
