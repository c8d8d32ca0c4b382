package com.weltemex.zqks.module.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.weltemex.app.R;
import com.weltemex.zqks.business.download.apk.ApkDownloadParams;
import com.weltemex.zqks.business.event.ApkDownloadEvent;
import com.weltemex.zqks.business.event.ApkUpdateEvent;

import host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApkUpdateTest {

    private final Events events = new Events();
    private Application app;

    @Before
    public void setUp() {
        AppHost.server();
        app = RuntimeEnvironment.getApplication();
        // Must follow AppHost.server(): its first call in a run clears EventBus's default
        // instance, so a subscriber registered before it would sit on a discarded bus.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void aNewerVersionIsShownAndItsApkDownloadedWithProgress() {
        // The server's data gets a release newer than the app's 1.2.0 (versionCode 120).
        JSONArray versions = AppHost.server().state.seed.getJSONArray("appVersions");
        JSONObject release = JSONObject.parseObject("{\"versionCode\":130,\"versionName\":\"1.3.0\","
                + "\"updateDesc\":\"1. 新增历年真题模拟考试\\n2. 修复已知问题\",\"forceUpdate\":0,\"apkSize\":40960}");
        // The seed belongs to a server that lives for the whole process, so the release is taken
        // out again in the finally below; otherwise the no-update test would find it.
        versions.add(release);
        try {
            ApkUpdateTipDialogActivity.show(app, false);
            // The first answer of a run can come after the host has settled once.
            AppHost.waitFor(null, () -> AppHost.top(null) instanceof ApkUpdateTipDialogActivity);
            Activity dialog = AppHost.top(null);
            assertTrue(String.valueOf(dialog), dialog instanceof ApkUpdateTipDialogActivity);
            List<String> texts = AppHost.texts(dialog);
            assertTrue(texts.toString(), texts.contains("V1.3.0") && texts.contains("1. 新增历年真题模拟考试\n2. 修复已知问题"));
            // With forceUpdate 0 in the seeded release, the test expects the close button to be
            // shown.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_dialog_app_update_close).getVisibility());

            dialog.findViewById(R.id.tv_dialog_app_update_download).performClick();
            // Type 3 is what ends the wait; the checks below also expect it to be the last type
            // posted.
            AppHost.waitFor(dialog, () -> events.has(3));
            assertTrue(dialog.isFinishing());
        } finally {
            versions.remove(release);
        }
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name) + ".apk");
        // The saved file must be exactly the apkSize the release was seeded with, 40960 bytes.
        assertEquals(40960, apk.length());
        assertEquals(3, (int) events.types.get(events.types.size() - 1));
        // More than two readings means progress came in steps, not only at start and end; the last
        // one must be 100.
        assertTrue(events.progress.toString(), events.progress.size() > 2);
        assertEquals(100, (int) events.progress.get(events.progress.size() - 1));
    }

    @Test
    public void noNewerVersionPostsTheUpdateEvent() {
        ApkUpdateTipDialogActivity.show(app, false);
        // waitFor also returns when its 10 s run out, so on a timeout it is the assertions below
        // that fail.
        AppHost.waitFor(null, () -> events.noUpdate > 0);
        assertFalse(AppHost.top(null) instanceof ApkUpdateTipDialogActivity);
        assertEquals(1, events.noUpdate);
    }

    public static class Events {
        final List<Integer> types = new ArrayList<>();
        final List<Integer> progress = new ArrayList<>();
        int noUpdate;

        /** Posted on the download thread: the progress is read as it is then. */
        @Subscribe
        public synchronized void onEvent(ApkDownloadEvent event) {
            types.add(event.getType());
            // Only type-2 events are read for progress, and only their data is cast to
            // ApkDownloadParams.
            if (event.getType() == 2) {
                progress.add(((ApkDownloadParams) event.getData()).getProgress());
            }
        }

        /**
         * Synchronized like onEvent, because the download thread appends to types while the test
         * thread reads it.
         */
        synchronized boolean has(int type) {
            return types.contains(type);
        }

        @Subscribe
        public void onEvent(ApkUpdateEvent event) {
            noUpdate++;
        }
    }
}
