/*
 * Holds two custom permission strings for push messaging, grouped in the nested PushPermissions
 * class and each prefixed with the application identifier.
 */
package com.weltemex.app;

/**
 * Class containing the permission of application.
 */
public final class AppPermissions {
    final public static class PushPermissions {
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.weltemex.zqks.permission.MIPUSH_RECEIVE";
        public static final String JPUSH_MESSAGE_PERMISSION = "com.weltemex.zqks.permission.JPUSH_MESSAGE";
    }
}
