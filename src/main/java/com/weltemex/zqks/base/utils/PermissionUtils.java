/*
 * Checks runtime permissions and requests the missing ones through a helper activity, reporting
 * the outcome through optional callbacks. permission() builds a request and stores it in the
 * static instance, the setters attach callbacks, and request() sorts the permissions into granted
 * and toRequest. If anything is missing it starts PermissionActivity, which reads the same
 * instance, may show a rationale, asks the system, and feeds the result back through
 * classifyPermissions into notifyResult. Callbacks fire at most once per request and are cleared
 * afterwards, and a new permission() call replaces the instance the activity sees.
 */
package com.weltemex.zqks.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;

import com.weltemex.zqks.base.utils.constant.PermissionConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PermissionUtils {


    private static PermissionUtils instance;
    /**
     * Loaded when the class first initialises, so AppContext must already hold a context by then;
     * only permissions declared by the app's own package can be requested.
     */
    private static final List<String> manifestPermissions = getManifestPermissions();
    private RationaleListener rationaleListener;
    private SimpleCallback simpleCallback;
    private ResultCallback resultCallback;
    private ActivityListener activityListener;
    private List<String> granted;           // 已获取授权的权限集合
    private List<String> denied;            // 已拒绝授予的权限集合
    private List<String> permanentlyDenied; // 已永久拒绝授予的权限集合
    private List<String> toRequest;         // 需要请求的权限集合
    /**
     * A LinkedHashSet, so a permission reached through two groups is requested once and the
     * first-seen order is kept.
     */
    private Set<String> requestedPermissions = new LinkedHashSet<>(); // 需要请求的权限集合


    public static List<String> getManifestPermissions() {
        return getPackagePermissions(AppContext.getContext().getPackageName());
    }

    public static List<String> getPackagePermissions(String packageName) {

        PackageManager pm = AppContext.getContext().getPackageManager();
        try {
            // Returns the package's declared permissions; an unknown package name gives an empty
            // list.
            return Arrays.asList(pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }


    /**
     * 判断是否有此权限
     *
     * @param permissions 一个或多个权限集合
     * @return true表示授予所有要请求的权限，否则false
     */
    public static boolean isGranted(String... permissions) {
        // Every permission must pass, so one missing permission returns false; calling with no
        // arguments returns true.
        for (String permission : permissions) {
            if (!checkPermission(permission)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 检查权限是否允许
     *
     * @param permission 权限
     * @return {@code true}: 是<br>{@code false}: 否
     */
    private static boolean checkPermission(String permission) {
        // Below Android M, permissions are granted at install time, so every check passes there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(AppContext.getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 打开应用设置界面
     */
    public static void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + AppContext.getContext().getPackageName()));
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        AppContext.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    /**
     * PermissionConstants expands each argument into its permissions, and those not declared in
     * the manifest are dropped silently; if none remain, request() reports success with an empty
     * list.
     */
    private PermissionUtils(String... permissions) {
        for (String p : permissions) {
            for (String ps : PermissionConstants.getPermissions(p)) {

                if (manifestPermissions.contains(ps)) {

                    requestedPermissions.add(ps);
                }
            }
        }
        instance = this;
    }

    /**
     * 设置请求权限的理论依据
     *
     * @param listener 权限的理论依据
     */
    public PermissionUtils setRationaleListener(RationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    /**
     * 简单回调
     */
    public PermissionUtils setSimpleCallback(SimpleCallback callback) {
        this.simpleCallback = callback;
        return this;
    }

    /**
     * 结果回调
     */
    public PermissionUtils setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
        return this;
    }


    public PermissionUtils setActivityListener(ActivityListener listener) {
        this.activityListener = listener;
        return this;
    }

    /**
     * 启动
     */
    public void request() {
        granted = new ArrayList<>();
        toRequest = new ArrayList<>();
        // Below M every permission is already granted, so the results are reported at once without
        // opening the activity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            granted.addAll(requestedPermissions);
            notifyResult();
        } else {
            for (String p : requestedPermissions) {
                if (checkPermission(p)) {
                    granted.add(p);
                } else {
                    toRequest.add(p);
                }
            }
            // For example, requesting CAMERA and RECORD_AUDIO with CAMERA already granted gives
            // granted [CAMERA] and toRequest [RECORD_AUDIO], so the activity is opened for the one
            // missing permission.
            if (toRequest.isEmpty()) {
                notifyResult();
            } else {
                startPermissionActivity();
            }
        }
    }

    /**
     * 开启权限页面
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    final void startPermissionActivity() {
        // These lists are created only here; notifyResult reads denied only when toRequest is
        // non-empty, which is exactly when this method has run.
        denied = new ArrayList<>();
        permanentlyDenied = new ArrayList<>();
        PermissionActivity.start(AppContext.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean checkRationale(Activity activity) {
        boolean rationale = false;
        // Without a listener no rationale is shown, and the system prompt follows directly.
        if (rationaleListener == null) return false;
        for (String permission : toRequest) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                rationale = true;
                classifyPermissions(activity);
                // The listener decides the next step: proceeding reopens the activity for a second
                // try, and declining reports the current classification.
                rationaleListener.onRationale(new RationaleListener.RationaleCallback() {
                    @Override
                    public void proceed(boolean proceed) {
                        if (proceed) {
                            startPermissionActivity();
                        } else {
                            notifyResult();
                        }
                    }
                });
                break;
            }
        }
        // Cleared after one pass so the reopened activity goes straight to the system prompt
        // instead of asking for a rationale again.
        rationaleListener = null;
        return rationale;
    }

    private void classifyPermissions(Activity activity) {
        for (String permission : toRequest) {
            if (checkPermission(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // After a denial, the system no longer suggesting a rationale means the user chose
                // not to be asked again, so the permission is also listed as permanently denied.
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    permanentlyDenied.add(permission);
                }
            }
        }
    }

    /**
     * 返回请求权限的结果
     */
    final void notifyResult() {
        if (simpleCallback != null) {
            // Success means nothing had to be requested or every requested permission ended up
            // granted; a partial result with no denials reports nothing.
            if (toRequest.size() == 0 || requestedPermissions.size() == granted.size()) {
                simpleCallback.onGranted();
            } else {
                if (!denied.isEmpty()) {
                    simpleCallback.onDenied();
                }
            }
            // Each callback is dropped after firing so that a request never reports twice.
            simpleCallback = null;
        }
        if (resultCallback != null) {
            if (toRequest.size() == 0 || requestedPermissions.size() == granted.size()) {
                resultCallback.onGranted(granted);
            } else {
                if (!denied.isEmpty()) {
                    resultCallback.onDenied(permanentlyDenied, denied);
                }
            }
            resultCallback = null;
        }
        rationaleListener = null;
        activityListener = null;
    }

    public interface ResultCallback {

        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private void onPermissionsResult(Activity activity) {
        classifyPermissions(activity);
        notifyResult();
    }

    public interface RationaleListener {

        void onRationale(RationaleCallback callback);

        interface RationaleCallback {

            void proceed(boolean proceed);
        }
    }

    public interface ActivityListener {
        void onActivityCreated(Activity activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static class PermissionActivity extends Activity {

        public static void start(Context context) {
            Intent intent = new Intent(context, PermissionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            // The listener is called with the activity before super.onCreate runs.
            if (instance.activityListener != null) {
                instance.activityListener.onActivityCreated(this);
            }
            super.onCreate(savedInstanceState);
            // While a rationale is being shown the activity closes at once, and the rationale
            // callback reopens it if the user proceeds.
            if (!instance.checkRationale(this)) {
                if (instance.toRequest != null) {
                    int length = instance.toRequest.size();
                    // An empty list means there is nothing to ask, so the activity just closes.
                    if (length <= 0) {
                        finish();
                        return;
                    }
                    // The request code is fixed at 1; onRequestPermissionsResult ignores the code
                    // and the system's result arrays and re-reads each permission's state instead.
                    requestPermissions(instance.toRequest.toArray(new String[length]), 1);
                }
            } else {
                finish();
                return;
            }


        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            instance.onPermissionsResult(this);
            finish();
        }

    }


}
