/*
 * A routed activity that shows no views of its own, asks for a set of runtime permissions and
 * opens the targetUri it was launched with once they are all held. onCreate reads the permission
 * names and request code from PermissionHelper's intent extras. It then grants at once, asks the
 * system on API 23 and above, or reports denial on older releases. The system's answer arrives in
 * onRequestPermissionsResult and passes through DefaultForwardingCallback, which finishes the
 * activity and then calls back into this same activity. A grant navigates to targetUri and a
 * denial shows a toast.
 */
package com.weltemex.zqks.business.permisstion;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.utils.ActivityUtils;
import com.weltemex.zqks.business.utils.DebugLog;
import com.weltemex.zqks.business.utils.Navigator;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

/**
 * 默认的权限请求页
 */

@Route(path = "/permission/defaultPage")
public class DefaultRequestPermissionsActivity extends Activity implements PermissionCallback {




    /**
     * Filled by ARouter.inject in onCreate from the "targetUri" extra; it is null when that extra
     * is absent, and then a grant only finishes the activity.
     */
    @Autowired
    protected String targetUri;

    private PermissionCallback callback;
    /**
     * Kept from the intent so that onPermissionDenied reacts only to the request this activity
     * made itself.
     */
    int requestCode;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Has to run before any grant path, because injection is what fills targetUri for
        // openTargetUri.
        ARouter.getInstance().inject(this);


        ActivityUtils.setFullScreen(this,false);

        ViewGroup viewGroup = ((ViewGroup) getWindow().getDecorView());
        // Empties the window so nothing from this activity is drawn behind the system permission
        // dialog.
        viewGroup.removeAllViews();

        String[] permissions = getIntent().getStringArrayExtra(PermissionHelper.EXTRA_PERMISSIONS);
         // -1 is the default getIntExtra returns for a missing extra, so it marks "not set" for
         // the check below, and callers cannot use -1 as a real code.
         requestCode = getIntent().getIntExtra(PermissionHelper.EXTRA_REQUEST_CODE, -1);
        if (permissions == null || permissions.length == 0) {
            throw new ArithmeticException("请设置要请求的权限数组");
        }

        if (requestCode == -1) {
            throw new ArithmeticException("请设置requestCode");
        }
        boolean isAllGranted = PermissionHelper.hasAllPermissions(this, permissions);

        // The callback wraps this same activity, held weakly: each result first finishes the
        // activity, then reaches its own onPermissionGranted or onPermissionDenied.
        callback = new DefaultForwardingCallback(this, this);

        // All already held goes straight to targetUri; API 23+ asks the system and answers in
        // onRequestPermissionsResult; older releases cannot ask at runtime, so the denial toast is
        // shown directly.
        if (isAllGranted){
            onPermissionGranted(requestCode,permissions);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        } else {
            onPermissionDenied(requestCode,permissions);
        }

    }


    @Override
    public void onPermissionDenied(int requestCode, @NonNull String[] permission) {
        // Results carrying any other request code are ignored and show no toast.
        if (requestCode == this.requestCode){
            ToastUtils.showToast(getApplicationContext(),"我们需要获取.."+formatPermissions(permission)+"权限,否则,你无法正常使用APP");
        }

    }

    private String formatPermissions(@NonNull String[] permissions){
        for (String permission : permissions){
        }

        return "";
    }

    @Override
    public void onPermissionGranted(int requestCode, @NonNull String[] permission) {
        openTargetUri(targetUri);
    }
    /**
     * Logs the URI, navigates only when it is non-null, and finishes the activity in every case.
     */
    private void openTargetUri(String targetUri) {
        DebugLog.logLogin("targetUri" + targetUri);
        if (targetUri != null) {

            if (targetUri.contains("&htmlUrl=")) {

                //拿到h5页面的url--地址
                String htmlUrl = targetUri.substring(targetUri.indexOf("&htmlUrl=") + 9);
                // 9 is the length of "&htmlUrl=", so the prefix keeps the marker and only the tail
                // is encoded; a tail such as p?a=1&b=2 becomes p%3Fa%3D1%26b%3D2, so its own
                // separators stay inside one parameter value.
                targetUri = targetUri.substring(0, targetUri.indexOf("&htmlUrl=") + 9) + URLEncoder.encode(htmlUrl);

                Navigator.navigate(targetUri, this);
            } else {
                Navigator.navigate(targetUri, this);
            }

        }

        finish();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, which the system can deliver when the request is interrupted,
        // counts as a denial.
        if (grantResults.length == 0) {
            callback.onPermissionDenied(requestCode, permissions);
            return;
        }

        // One denied entry denies the whole request; only an all-granted result reaches
        // onPermissionGranted.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                callback.onPermissionDenied(requestCode, permissions);
                return;
            }
        }

        callback.onPermissionGranted(requestCode, permissions);
    }

    @Override
    protected void onDestroy() {
        // Clears PermissionHelper's shared static callback slot on exit, as
        // RequestPermissionsActivity also does.
        PermissionHelper.pendingCallback = null;
        super.onDestroy();
    }

    /**
     * Adapter that finishes the host activity before it passes each result on to a weakly
     * referenced listener.
     */
    private static class DefaultForwardingCallback implements PermissionCallback {

        WeakReference<PermissionCallback> hostListenerRef;
        Activity activity;

         DefaultForwardingCallback(Activity activity, PermissionCallback listener) {
            this.activity = activity;
            hostListenerRef = new WeakReference<>(listener);
        }


        @Override
        public void onPermissionDenied(int requestCode, @NonNull String[] permission) {
            // Finishing comes first, so the listener, which here is the same activity, runs while
            // the activity is already finishing.
            finishActivity();
            if (hostListenerRef != null) {
                PermissionCallback listener = hostListenerRef.get();
                if (listener != null) {
                    listener.onPermissionDenied(requestCode, permission);
                }
            }

        }

        @Override
        public void onPermissionGranted(int requestCode, @NonNull String[] permission) {
            finishActivity();
            if (hostListenerRef != null) {
                PermissionCallback listener = hostListenerRef.get();
                if (listener != null) {
                    listener.onPermissionGranted(requestCode, permission);
                }
            }
        }

        private void finishActivity() {
            activity.finish();
        }
    }
}
