/*
 * Downloads an update apk on a new thread, then hands the file to the installer. download stores a
 * fresh ApkDownloadParams as the current progress, and the worker thread streams the response to
 * disk through save. From that worker thread, start, progress, finish or error events are posted
 * on the default EventBus. downloadParams is volatile because the worker clears it while UI code
 * reads it. It is cleared before the finish or error event, so listeners already see no download
 * running.
 */
package com.weltemex.zqks.business.download.apk;

import android.content.Context;
import android.os.Environment;

import com.weltemex.zqks.business.event.ApkDownloadEvent;
import com.weltemex.zqks.business.utils.PackageUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 新版本 apk 下载：在工作线程下载到应用专属目录，通过 ApkDownloadEvent 通知进度，完成后启动安装
 */
public class ApkDownloadManager {

    /**
     * These are the type codes carried by ApkDownloadEvent; listeners compare against the same
     * numbers.
     */
    private static final int EVENT_START = 1;
    private static final int EVENT_PROGRESS = 2;
    private static final int EVENT_FINISH = 3;
    private static final int EVENT_ERROR = 4;

    private static ApkDownloadManager instance;

    private final Context context;
    /**
     * Progress of the running download, null when none runs. The update dialog opened again during
     * a download shows it instead of the download button.
     */
    private volatile ApkDownloadParams downloadParams;

    private ApkDownloadManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized lazy creation keeps a single instance. The instance holds the application
     * context, so the static field does not keep an activity alive.
     */
    public static synchronized ApkDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApkDownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean hasCachedParams() {
        return downloadParams != null;
    }

    public ApkDownloadParams getDownloadParams() {
        return downloadParams;
    }

    /**
     * Downloads url to "name.apk" in the app's download directory, then starts the installer.
     */
    public void download(final String url, String name) {
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is the fallback.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        final File apkFile = new File(dir, name + ".apk");
        final ApkDownloadParams params = new ApkDownloadParams();
        // Set before the thread starts, so hasCachedParams is already true when download returns.
        downloadParams = params;
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ApkDownloadEvent(EVENT_START, params));
                try {
                    save(url, apkFile, params);
                } catch (IOException e) {
                    // On failure the partial file is deleted, so an incomplete apk is not left
                    // behind for installation.
                    e.printStackTrace();
                    downloadParams = null;
                    apkFile.delete();
                    EventBus.getDefault().post(new ApkDownloadEvent(EVENT_ERROR, params));
                    return;
                }
                downloadParams = null;
                EventBus.getDefault().post(new ApkDownloadEvent(EVENT_FINISH, params));
                // This is reached only after save returns normally, so the installer always gets a
                // fully written file.
                PackageUtils.installApk(apkFile.getAbsolutePath(), context);
            }
        }).start();
    }

    private void save(String url, File apkFile, ApkDownloadParams params) throws IOException {
        apkFile.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Any status other than 200 becomes an IOException, which sends download down its
            // error path.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // getContentLength returns -1 when the server sends no length. Clamping it to 0 makes
            // getProgress report 0 instead of dividing by a negative total.
            params.setTotalLength(Math.max(0, connection.getContentLength()));
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apkFile);
            try {
                byte[] buffer = new byte[8192];
                int lastProgress = -1;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    // Each chunk adds to the running total. For example, 8192 of 81920 bytes gives
                    // 10 percent.
                    params.setFinishedLength(params.getFinishedLength() + count);
                    // One event per percent, not per buffer.
                    if (params.getProgress() != lastProgress) {
                        lastProgress = params.getProgress();
                        EventBus.getDefault().post(new ApkDownloadEvent(EVENT_PROGRESS, params));
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            // disconnect runs whether the copy succeeded or threw.
            connection.disconnect();
        }
    }
}
