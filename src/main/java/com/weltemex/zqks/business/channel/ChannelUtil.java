/*
 * Derives a distribution channel id from the installed APK. The first call scans the APK's zip
 * entries for names starting with META-INF/channel and keeps the last match. Later calls reuse the
 * cached name. The id is the text after the first underscore and before any next one.
 */
package com.weltemex.zqks.business.channel;

import android.content.Context;
import android.text.TextUtils;

import com.weltemex.zqks.business.BuildConfig;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {

    private static final String CHANNEL_PREFIX = "channel";
    private static final int DEFAULT_CHANNEL = BuildConfig.APP_ID;

    private static String channelName;

    public static String getChannel(Context context) {
        if (channelName == null) {
            loadChannel(context);
        }

        // For "META-INF/channel_360", split gives "META-INF/channel" and "360", and 360 is
        // returned; a name without an underscore, or an empty name, falls back to
        // BuildConfig.APP_ID as text.
        String[] infos = channelName.split("_");
        String channel = "";
        if (infos.length >= 2) {
            channel = infos[1];
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "" + DEFAULT_CHANNEL;
        }
        return channel;
    }

    private synchronized static void loadChannel(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry element = (ZipEntry) entries.nextElement();
                String name = element.getName();
                if (name.startsWith("META-INF/" + CHANNEL_PREFIX)) {
                    channelName = name;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Setting an empty name when nothing matched or the read failed stops getChannel from
            // scanning again and keeps split from seeing null.
            if (channelName == null) {
                channelName = "";
            }
        }
    }

}
