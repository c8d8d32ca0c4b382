/*
 * Checks what starting the app under Robolectric sets up. The runtime application is
 * O1KuaiXueApplication, and the database from MainProcessInitializer is open with the tables the
 * code needs. ARouter also resolves the main page route and serves JsonService for serialization.
 */
package com.weltemex.zqks.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.business.common.JsonService;
import com.weltemex.zqks.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartOpensDatabaseAndRoutes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof O1KuaiXueApplication);

        SQLiteDatabase db = MainProcessInitializer.getInstance().getDatabase();
        assertTrue(db.isOpen());
        List<String> tables = new ArrayList<>();
        // Every table name is gathered, not just the three checked, so a failure message shows
        // what the schema holds.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        assertTrue(tables.toString(), tables.containsAll(List.of("collect_timu", "ct", "zuoti_paper_record")));

        Postcard main = ARouter.getInstance().build("/main/MainPage");
        // build only names the path; completion fills in the destination from the route table, and
        // without it the destination stays unset.
        LogisticsCenter.completion(main);
        assertEquals(MainActivity.class, main.getDestination());
        assertTrue(ARouter.getInstance().navigation(SerializationService.class) instanceof JsonService);
    }
}
