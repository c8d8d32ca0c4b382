package com.weltemex.zqks.module.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.weltemex.zqks.module.database.greendao.gen.CollectionTimuEntityDao;
import com.weltemex.zqks.module.database.greendao.gen.DaoMaster;
import com.weltemex.zqks.module.database.greendao.gen.TimuEntityDao;
import com.weltemex.zqks.module.database.greendao.gen.ZuotiPaperRecordEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * Overriding onUpgrade replaces the inherited DevOpenHelper upgrade. Only the three DAO tables
 * listed below are passed to MigrationHelper.migrate, so a new entity table needs its own line.
 */
public class AppDatabaseHelper extends DaoMaster.DevOpenHelper {

    public AppDatabaseHelper(Context context, String name) {
        super(context, name);
    }

    public AppDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Nothing runs when the versions are equal or the new version is lower.
        if (oldVersion < newVersion) {
            // each table is migrated on its own
            MigrationHelper.migrate(db, TimuEntityDao.class);
            MigrationHelper.migrate(db, CollectionTimuEntityDao.class);
            MigrationHelper.migrate(db, ZuotiPaperRecordEntityDao.class);
        }
    }
}
