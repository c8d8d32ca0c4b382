/* Stand-in for GreenDaoUpgradeHelper v2.2.1 (com.github.yuweiguocn.library.greendao), not served by any
   registry: only the member this app calls, doing the migration over greenDAO 3.2.2. */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades the tables of DAOs to their current schema and keeps their rows: each table is copied
 * aside, recreated by its DAO, and refilled with the columns the old and new tables share.
 */
public final class MigrationHelper {

    /**
     * Migrates each DAO's table in the order given. A table that does not exist yet is only
     * created. An existing table is copied into a temporary table, then dropped and recreated
     * through the DAO's static methods, which are called by reflection. It is then refilled with
     * only the columns that the old and new schemas share, so a column new to the schema is left
     * to SQLite's default, and a column that was removed loses its data.
     */
    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            migrateTable(db, daoClass);
        }
    }

    private static void migrateTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        DaoConfig config = new DaoConfig(db, daoClass);
        String table = "\"" + config.tablename + "\"";
        if (!tableExists(db, config.tablename)) {
            callTableMethod(daoClass, "createTable", db, true);
            return;
        }
        String temp = "\"" + config.tablename + "_TEMP\"";
        db.execSQL("DROP TABLE IF EXISTS " + temp);
        db.execSQL("CREATE TEMPORARY TABLE " + temp + " AS SELECT * FROM " + table);
        List<String> oldColumns = columnNames(db, temp);

        callTableMethod(daoClass, "dropTable", db, true);
        callTableMethod(daoClass, "createTable", db, false);

        List<String> columns = new ArrayList<>();
        for (String column : config.allColumns) {
            if (oldColumns.contains(column)) {
                columns.add("\"" + column + "\"");
            }
        }
        if (!columns.isEmpty()) {
            String columnList = TextUtils.join(",", columns);
            db.execSQL("INSERT INTO " + table + " (" + columnList + ") SELECT " + columnList + " FROM " + temp);
        }
        db.execSQL("DROP TABLE " + temp);
    }

    private static boolean tableExists(Database db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnNames(Database db, String quotedTable) {
        Cursor cursor = db.rawQuery("SELECT * FROM " + quotedTable + " LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }

    /** Calls the DAO's static createTable(Database, boolean) or dropTable(Database, boolean). */
    private static void callTableMethod(Class<?> daoClass, String name, Database db, boolean flag) {
        try {
            daoClass.getMethod(name, Database.class, boolean.class).invoke(null, db, flag);
        } catch (InvocationTargetException e) {
            throw new DaoException(daoClass.getSimpleName() + "." + name + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new DaoException(daoClass.getSimpleName() + " has no static " + name + "(Database, boolean)", e);
        }
    }
}
