/*
 * Build-time constants for the application: its identifier, a release build type with no flavor,
 * version 120 named 1.2.0, and debug and logging both turned off.
 */
package com.weltemex.app;

public final class AppBuildConfig {
    public static final String APPLICATION_ID = "com.weltemex.zqks";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 120;
    public static final String VERSION_NAME = "1.2.0";
    public final static boolean DEBUG = false;
    public final static boolean ENABLE_LOGGING = false;

    public final static String APP_KEY = "YOUR_APP_KEY";
}
