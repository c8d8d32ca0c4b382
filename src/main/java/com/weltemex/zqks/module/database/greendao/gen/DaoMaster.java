/*
 * Defines the database schema, version 7, with three entity tables, and builds sessions over it.
 * The constructor registers the three DAO classes, which fills the config map that each DaoSession
 * clones. createAllTables and dropAllTables act on the tables in the same fixed order. OpenHelper
 * creates the tables the first time a database file is opened. DevOpenHelper handles any version
 * change by dropping every table and creating it again, so stored rows do not survive an upgrade.
 */
package com.weltemex.zqks.module.database.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 7): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both the open helpers and AbstractDaoMaster get this number. Opening an existing file with a
     * lower stored version runs onUpgrade, which in DevOpenHelper erases all three tables.
     */
    public static final int SCHEMA_VERSION = 7;

    /** Creates underlying database table using DAOs. 根据DAO创建数据库表 */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each CREATE skips a table that already exists. onCreate passes
        // false because the file is new at that point.
        CollectionTimuEntityDao.createTable(db, ifNotExists); //收藏题目DAO
        TimuEntityDao.createTable(db, ifNotExists);//题目DAO
        ZuotiPaperRecordEntityDao.createTable(db, ifNotExists); //做题记录DAO
    }

    /** Drops underlying database table using DAOs. 删除所有表 */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that is missing is skipped instead of making the drop fail.
        CollectionTimuEntityDao.dropTable(db, ifExists);
        TimuEntityDao.dropTable(db, ifExists);
        ZuotiPaperRecordEntityDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Convenience method using a {@link DevOpenHelper}.
     */
    //新建一个会话（创建SQLiteDataBase 和 DaoMaster）
    public static DaoSession newDevSession( Context context, String name) {
        // The chain runs helper, then writable database, then master, then a Session-scoped
        // session. Each call opens a new helper for the given file name.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the raw Android database so the rest of the class works against greenDAO's Database
     * interface.
     */
    public DaoMaster( SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Every DAO used by DaoSession must be registered here. DaoSession looks up each class in
     * daoConfigMap and clones the entry, so a missing registration gives a null there.
     */
    public DaoMaster( Database db) {
        super(db, SCHEMA_VERSION);
        //注册DAO类
        registerDaoClass(CollectionTimuEntityDao.class);
        registerDaoClass(TimuEntityDao.class);
        registerDaoClass(ZuotiPaperRecordEntityDao.class);
    }

    //以Session作用域新建会话
    public DaoSession newSession() {
        // Session scope means that within one session, the same row key loads back as the same
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    //在给定的{@link IdentityScopeType}返回对象标识作用域的DaoSession。
    public DaoSession newSession( IdentityScopeType type) {
        // Same as newSession(), but the caller picks the identity scope, for example
        // IdentityScopeType.None for no caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    //创建表的打开帮助类
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        /**
         * Passes SCHEMA_VERSION so the base helper can compare it with the version stored in the
         * file.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        //创建数据库时调用
        @Override
        public void onCreate(Database db) {
            // Runs only when the database file is first created.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            DaoMaster.createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops before creating. If onCreate ran first, its plain CREATE TABLE would hit the
            // old tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
