/*
 * Static helpers around PackageManager, ActivityManager and notifications: checking whether apps
 * are installed, launching or installing them, reading version, icon and label, and finding the
 * current process name or top activity. Most methods catch exceptions, and the lookups among them
 * return false, 0, "" or null on failure; installApk, isAlipayInstalled, getCurrentProcessName and
 * getTopActivityClassName let exceptions reach the caller.
 */
package com.weltemex.zqks.business.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.weltemex.zqks.base.R;

import java.io.File;
import java.util.List;

/**
 * Desc: 包管理工具类
 */

public class PackageUtils {

    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean packageIsInstalled = false;
        if (context == null || TextUtils.isEmpty(packageName)) {
            return packageIsInstalled;
        }
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException for an app that is not installed, and
            // that exception is how absence is detected here.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo != null) {
            packageIsInstalled = true;
        }
        return packageIsInstalled;
    }

    public static boolean isAlipayInstalled(Context context) {
        boolean isAlipayInstalled = false;
        // Detection asks whether any installed activity handles this scheme instead of looking up
        // a package name; the context must not be null.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        if (componentName != null) {
            isAlipayInstalled = true;
        }
        return isAlipayInstalled;
    }

    /**
     * 根据包名启动app
     * @param context
     * @param packageName
     * @return
     */
    public static boolean launchPackage(Context context, String packageName) {
        boolean isLaunchSuccess = false;
        try {
            // A missing package or one with no launch intent makes this step or startActivity
            // throw, which the catch turns into false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            isLaunchSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLaunchSuccess;
    }

    /**
     * 安装apk应用
     * @param path apk路径
     * @param context
     */
    public static void installApk(String path, Context context) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all flags, so the new-task flag is set here with the read grant.
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider
                    .getUriForFile(context, "com.weltemex.zqks.fileprovider", new File(path));
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(new File(path)),
                    "application/vnd.android.package-archive");
            // Below API 24 a plain file URI is used, and the new-task flag lets the install screen
            // start from a non-Activity context.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(install);
    }

    /**
     * 局部捕获异常，防止页面崩溃
     *
     * @param context
     * @param intent
     * @return
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as ActivityNotFoundException when nothing handles the intent,
            // gives false.
            return false;
        }
        return true;
    }

    public static void showNotification(@DrawableRes final int drawableId, Context context, String title, String content) {
        // Every failure, including a null NotificationManager, is swallowed, so the caller gets no
        // signal.
        try {
            NotificationManager manager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(drawableId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();
            // Reusing the same tag and id means each call replaces the previous notification
            // instead of adding another.
            manager.notify(context.getString(R.string.app_name), 65670, notification);
            // The NotificationTask thread receives the same manager and context after the
            // notification has been posted.
            new Thread(new NotificationTask(manager, context)).start();
        } catch (Exception ex) {
        }
    }

    public static int getVersionCode(Context context, String packageName) {
        int code = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // 0 is returned when the package is missing or any other exception occurs.
            code = pi.versionCode;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return code;
    }

    public static String getVersionName(Context context, String packageName) {
        String name = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // The name stays "" on failure, and versionName itself can be null when the package
            // declares none.
            name = pi.versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return name;
    }

    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Each running process's pid is compared with this one; null is returned when no entry
        // matches.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 根据包名加载icon
     *
     * @param packageName
     * @return
     */
    public static Drawable getAppIcon(Context context, final String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // Any failure, including a package that is not installed, gives null instead of a
            // default icon.
            return pm.getApplicationInfo(packageName, 0).loadIcon(pm);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            // No null checks are made here; a null context raises an exception that the catch
            // turns into null.
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 当前栈顶activity可能不属于当前app
     * 此方法在最近的task中查找第一个属于当前app的task，返回其栈顶activity类名（找不到时取第一个task）
     *
     * @param context
     * @return
     */
    public static String getTopActivityClassName(Context context) {
        String topActivityClassName;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the ten most recent tasks are examined.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(10);

        String packageName = context.getPackageName();

        if (runningTaskInfos == null || runningTaskInfos.isEmpty())
            return null;

        int index = runningTaskInfos.size();
        int mFixedIndex = 0;
        for (int i = 0; i < index; i++) {
            ActivityManager.RunningTaskInfo tmpInfo = runningTaskInfos.get(i);
            // A task counts as this app's if either its top or its base activity is in this
            // package; for example, with tasks [launcher, this app] the second task is chosen.
            if (tmpInfo.topActivity.getPackageName().equals(packageName) ||
                    tmpInfo.baseActivity.getPackageName().equals(packageName)) {
                mFixedIndex = i;
                break;
            }
        }
        // mFixedIndex stays 0 when nothing matches, so the returned class may belong to another
        // app.
        topActivityClassName = runningTaskInfos.get(mFixedIndex).topActivity.getClassName();
        return topActivityClassName;
    }

}
