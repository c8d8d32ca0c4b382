/*
 * Activity for API 23 and above, with no views of its own, that PermissionHelper starts to ask the
 * system for runtime permissions on a caller's behalf. It reads the permission names and request
 * code from the intent extras and takes the caller's callback from
 * PermissionHelper.pendingCallback, which has to be set before launch. Every outcome goes through
 * ForwardingCallback, which finishes this activity and then notifies the caller if it is still
 * reachable.
 */
package com.weltemex.zqks.business.permisstion;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.zqks.business.utils.ActivityUtils;

import java.lang.ref.WeakReference;

/**
 * 申请权限的Activity
 */
@TargetApi(Build.VERSION_CODES.M)
@Route(path = "/permission/page")
public class RequestPermissionsActivity extends Activity {

    /**
     * Set in onCreate before any result can arrive; onRequestPermissionsResult depends on it being
     * non-null.
     */
    private PermissionCallback permissionCallback;


    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        ActivityUtils.setFullScreen(this,false);


        ViewGroup viewGroup = ((ViewGroup) getWindow().getDecorView());
        viewGroup.removeAllViews();

        String[] permissions = getIntent().getStringArrayExtra(PermissionHelper.EXTRA_PERMISSIONS);
        // -1 is the getIntExtra default, so a missing request code is caught by the check below.
        int requestCode = getIntent().getIntExtra(PermissionHelper.EXTRA_REQUEST_CODE, -1);
        if (permissions == null || permissions.length == 0) {
            throw new ArithmeticException("请设置要请求的权限数组");
        }

        if (requestCode == -1) {
            throw new ArithmeticException("请设置requestCode");
        }
        boolean isAllGranted = PermissionHelper.hasAllPermissions(this, permissions);

        // Reads the static slot once, at creation; if the slot is null, the weak reference yields
        // null and results reach no one.
        permissionCallback = new ForwardingCallback(this, PermissionHelper.pendingCallback);

        // Permissions can change between PermissionHelper's check and this launch, so this
        // re-check skips the dialog when nothing is missing.
        if (isAllGranted){
            permissionCallback.onPermissionGranted(requestCode,permissions);
        }else {
            requestPermissions(permissions, requestCode);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An interrupted request can return an empty result array, and that is treated as a
        // denial.
        if (grantResults.length == 0) {
            permissionCallback.onPermissionDenied(requestCode, permissions);
            return;
        }

        // A single denied entry reports the whole request as denied.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                permissionCallback.onPermissionDenied(requestCode, permissions);
                return;
            }
        }

        permissionCallback.onPermissionGranted(requestCode, permissions);
    }

    @Override
    protected void onDestroy() {
        // Drops the caller's callback from the shared static field once this request ends.
        PermissionHelper.pendingCallback = null;
        super.onDestroy();
    }

    /**
     * Finishes the activity and then delivers to a weakly held caller, so a pending request does
     * not keep the caller reachable; a collected caller gets nothing.
     */
    private static class ForwardingCallback implements PermissionCallback {

        WeakReference<PermissionCallback> hostListenerRef;
        Activity activity;

         ForwardingCallback(Activity activity, PermissionCallback listener) {
            this.activity = activity;
            hostListenerRef = new WeakReference<>(listener);
        }


        @Override
        public void onPermissionDenied(int requestCode, @NonNull String[] permissions) {
            // The activity is finished before the listener runs, for both denial and grant.
            finishActivity();
            if (hostListenerRef != null) {
                PermissionCallback listener = hostListenerRef.get();
                if (listener != null) {
                    listener.onPermissionDenied(requestCode, permissions);
                }
            }

        }

        @Override
        public void onPermissionGranted(int requestCode, @NonNull String[] permissions) {
            finishActivity();
            if (hostListenerRef != null) {
                PermissionCallback listener = hostListenerRef.get();
                if (listener != null) {
                    listener.onPermissionGranted(requestCode, permissions);
                }
            }
        }

        private void finishActivity() {
            activity.finish();
        }
    }
}
