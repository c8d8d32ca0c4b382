/* Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface), not served by any
   registry: only the members this app calls. JPush is a push service and none runs here: init,
   onResume and onPause connect to nothing, setMobileNumber is taken and not answered (JPush answers
   it only through a push message receiver), and an alias request is answered through the
   TagAliasCallback passed with it, with JPush's error 6012 (push service stopped), never with
   success. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    // JPush: tag/alias/mobile number set while the push service is stopped.
    private static final int ERROR_PUSH_STOPPED = 6012;

    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init: no push service in this build");
        }
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            // The callback runs before setAlias returns, on the caller's thread, unlike the real
            // SDK, which answers later once its service replies.
            callback.gotResult(ERROR_PUSH_STOPPED, alias, null);
        }
    }

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        if (debugMode) {
            Log.d(TAG, "setMobileNumber: no push service in this build, sequence " + sequence);
        }
    }
}
