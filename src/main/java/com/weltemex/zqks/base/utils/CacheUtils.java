/*
 * Measures and empties the app's internal and external cache directories. Both public methods
 * include the external directory only while external storage is mounted. Both walk the tree
 * recursively, through getFolderSize or deleteContents. formatSize turns the byte total into text
 * against the MemoryConstants units.
 */
package com.weltemex.zqks.base.utils;

import android.content.Context;
import android.os.Environment;

import com.weltemex.zqks.base.utils.constant.MemoryConstants;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部 cache 目录和外部 cache 目录）的统计与清理
 */
public class CacheUtils {

    /**
     * Total size of both cache directories, e.g. "1.50MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * Deletes what both cache directories hold; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A plain file counts its length and a directory counts the sum of its children. A null or
     * missing path, such as a null external cache directory, counts 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory cannot be read; such a directory is then counted
        // as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before delete is called, because File.delete fails on a
                // directory that is not empty.
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * Below KB the count prints as whole bytes with no decimals. At or above it, the size is
     * divided by the largest unit it reaches and shown with two decimals. Locale.US keeps the
     * decimal separator a dot whatever the device language.
     */
    private static String formatSize(long size) {
        if (size < MemoryConstants.KB) {
            return size + "B";
        }
        if (size < MemoryConstants.MB) {
            return String.format(Locale.US, "%.2fKB", (double) size / MemoryConstants.KB);
        }
        if (size < MemoryConstants.GB) {
            return String.format(Locale.US, "%.2fMB", (double) size / MemoryConstants.MB);
        }
        return String.format(Locale.US, "%.2fGB", (double) size / MemoryConstants.GB);
    }
}
