/*
 * Two callbacks report a permission request's outcome, each receiving the request code and the
 * requested permission names.
 */
package com.weltemex.zqks.business.permisstion;

import android.support.annotation.NonNull;

/**
 * 申请权限的异步回调
 */

public interface PermissionCallback {
    void onPermissionDenied(int requestCode, @NonNull String[] permissions);

    void onPermissionGranted(int requestCode,@NonNull String[] permissions);
}
