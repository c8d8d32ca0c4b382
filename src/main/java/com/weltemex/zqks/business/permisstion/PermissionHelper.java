/*
 * Starting point for runtime permission requests: it checks what is already granted and otherwise
 * hands the request to RequestPermissionsActivity. The caller's callback travels through the
 * static pendingCallback field rather than through the intent. That activity reads the field in
 * onCreate and clears it in onDestroy.
 */
package com.weltemex.zqks.business.permisstion;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * 权限请求
 */

public class PermissionHelper {
    public static final String EXTRA_PERMISSIONS = "extras_permissions";
    public static final String EXTRA_REQUEST_CODE = "extras_request_code";

    /**
     * A single shared slot: a second request made before the first activity's onCreate reads it
     * replaces the first caller's callback.
     */
    static PermissionCallback pendingCallback;


    /**
     * 检查权限。
     *
     * 如果全部已被授权，那么直接触发onPermissionGranted回调。
     * 否则，执行请求权限的操作。
     * @param context 上下文
     * @param requestCode 请求码
     * @param callback 授权结果回调
     * @param permissions 权限数组
     * @return true:未全部授权，false:直接触发onPermissionGranted
     */

    public synchronized static boolean requestPermissions(Context context, int requestCode, PermissionCallback callback, String ...permissions){
        // When everything is already granted, the callback runs synchronously on the caller's
        // thread and no activity starts; an empty permissions array also lands here.
        if (hasAllPermissions(context,permissions)){
            callback.onPermissionGranted(requestCode,permissions);
            return false;
        }


        // Below API 23 there is no runtime dialog, so missing permissions are reported as denied
        // at once, yet the method still returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Intent intent = new Intent(context, RequestPermissionsActivity.class);

            // Filled before startActivity, so the slot is already set when the new activity's
            // onCreate reads it.
            pendingCallback = callback;
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
            intent.putExtra(EXTRA_PERMISSIONS, permissions);
            context.startActivity(intent);
        }
        else{
            callback.onPermissionDenied(requestCode,permissions);
        }


        return true;
    }


    /**
     * Stops at the first permission reported as PERMISSION_DENIED; an empty array loops zero times
     * and returns true.
     */
    static boolean hasAllPermissions(Context context,String[] permissions){
        for (String permission:permissions){
            if (ContextCompat.checkSelfPermission(context,permission)== PackageManager.PERMISSION_DENIED){
                return false;
            }
        }
        return true;
    }
}
