/*
 * Expands an Android permission group name into the permissions requested for it, so a whole group
 * can be asked for at once. Each case returns a fixed list. The default turns any other name into
 * a one-element list, so the result always has at least one entry.
 */
package com.weltemex.zqks.base.utils.constant;

import android.Manifest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * 权限组常量
 * </pre>
 */
public final class PermissionConstants {

    /**
     * The permissions of a group such as Manifest.permission_group.STORAGE. Any other name is taken
     * as a single permission and returned alone.
     */
    public static List<String> getPermissions(String permission) {
        // permission must not be null, since a switch on a null String throws
        // NullPointerException. The group constants are compile-time strings, which is what lets
        // them be case labels.
        switch (permission) {
            case Manifest.permission_group.CALENDAR:
                // Arrays.asList gives a fixed-size list and singletonList an immutable one, so
                // callers must copy the result before adding to it.
                return Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            case Manifest.permission_group.CAMERA:
                return Collections.singletonList(Manifest.permission.CAMERA);
            case Manifest.permission_group.CONTACTS:
                return Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.GET_ACCOUNTS);
            case Manifest.permission_group.LOCATION:
                return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
            case Manifest.permission_group.MICROPHONE:
                return Collections.singletonList(Manifest.permission.RECORD_AUDIO);
            case Manifest.permission_group.PHONE:
                return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
            case Manifest.permission_group.SMS:
                return Arrays.asList(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_SMS);
            case Manifest.permission_group.STORAGE:
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            default:
                // For example, "android.permission.CAMERA" is not a group name, so it comes back
                // as a list holding just itself.
                return Collections.singletonList(permission);
        }
    }
}
