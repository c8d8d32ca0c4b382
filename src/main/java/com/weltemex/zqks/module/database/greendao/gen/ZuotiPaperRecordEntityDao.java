/*
 * Maps ZuotiPaperRecordEntity objects to rows of the SQLite table "zuoti_paper_record" for
 * greenDAO, keyed by a String id that the caller supplies. The Property ordinals fix each field's
 * place: ordinal n is column n in createTable, bind index n+1 in both bindValues overloads, and
 * cursor column offset+n in the read methods. Fields of primitive type map to NOT NULL columns and
 * are bound and read directly. String fields and createDate are nullable and go through null
 * checks. Because the key is text rather than the rowid, insertion leaves the entity's key
 * unchanged.
 */
package com.weltemex.zqks.module.database.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.weltemex.zqks.module.database.entity.ZuotiPaperRecordEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "zuoti_paper_record".
*/
public class ZuotiPaperRecordEntityDao extends AbstractDao<ZuotiPaperRecordEntity, String> {

    /**
     * Table name matching the DDL in createTable and dropTable.
     */
    public static final String TABLENAME = "zuoti_paper_record";

    /**
     * Properties of entity ZuotiPaperRecordEntity.
    */
    public static class Properties {
        /**
         * Id is the only primary-key property. Its String type means SQLite's rowid is separate
         * from the key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "id");
        public final static Property PaperName = new Property(1, String.class, "paperName", false, "paper_name");
        public final static Property ShortPaperName = new Property(2, String.class, "shortPaperName", false, "short_paper_name");
        /**
         * Primitive int and long types cannot be null, matching the NOT NULL columns. An entity
         * that never set such a field stores its Java default of 0.
         */
        public final static Property Score = new Property(3, int.class, "score", false, "score");
        public final static Property PassScore = new Property(4, int.class, "passScore", false, "pass_score");
        public final static Property ExamTime = new Property(5, int.class, "examTime", false, "exam_time");
        public final static Property PaperType = new Property(6, int.class, "paperType", false, "paper_type");
        public final static Property ExamNum = new Property(7, int.class, "examNum", false, "exam_num");
        public final static Property Year = new Property(8, int.class, "year", false, "year");
        public final static Property DownCount = new Property(9, int.class, "downCount", false, "down_count");
        public final static Property Des = new Property(10, String.class, "des", false, "des");
        public final static Property ClassId = new Property(11, int.class, "classId", false, "class_id");
        public final static Property ClassName = new Property(12, String.class, "className", false, "class_name");
        public final static Property RemainingTime = new Property(13, long.class, "remainingTime", false, "remaining_time");
        public final static Property PaperContent = new Property(14, String.class, "paperContent", false, "paper_content");
        public final static Property Status = new Property(15, int.class, "status", false, "status");
        /**
         * CreateDate uses boxed Long, unlike the other numeric fields, so it can be null and its
         * column has no NOT NULL constraint.
         */
        public final static Property CreateDate = new Property(16, Long.class, "createDate", false, "create_date");
        public final static Property Mode = new Property(17, int.class, "mode", false, "mode");
    }


    public ZuotiPaperRecordEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ZuotiPaperRecordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table. This table has no
        // secondary index, only the primary key.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose id is null
        // fails. A plain insert of a second row with an existing id fails too. Column order must
        // match the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"zuoti_paper_record\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"paper_name\" TEXT," + // 1: paperName
                "\"short_paper_name\" TEXT," + // 2: shortPaperName
                "\"score\" INTEGER NOT NULL ," + // 3: score
                "\"pass_score\" INTEGER NOT NULL ," + // 4: passScore
                "\"exam_time\" INTEGER NOT NULL ," + // 5: examTime
                "\"paper_type\" INTEGER NOT NULL ," + // 6: paperType
                "\"exam_num\" INTEGER NOT NULL ," + // 7: examNum
                "\"year\" INTEGER NOT NULL ," + // 8: year
                "\"down_count\" INTEGER NOT NULL ," + // 9: downCount
                "\"des\" TEXT," + // 10: des
                "\"class_id\" INTEGER NOT NULL ," + // 11: classId
                "\"class_name\" TEXT," + // 12: className
                "\"remaining_time\" INTEGER NOT NULL ," + // 13: remainingTime
                "\"paper_content\" TEXT," + // 14: paperContent
                "\"status\" INTEGER NOT NULL ," + // 15: status
                "\"create_date\" INTEGER," + // 16: createDate
                "\"mode\" INTEGER NOT NULL );"); // 17: mode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"zuoti_paper_record\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ZuotiPaperRecordEntity entity) {
        // Bindings are cleared first because a reused statement would otherwise keep a previous
        // entity's value wherever this entity's nullable field is null. The primitive columns are
        // rebound on every call, so they are unaffected.
        stmt.clearBindings();
 
        String id = entity.getId();
        // An unbound id is NULL, which the NOT NULL primary key rejects, so the id must be set
        // before insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String paperName = entity.getPaperName();
        if (paperName != null) {
            stmt.bindString(2, paperName);
        }
 
        String shortPaperName = entity.getShortPaperName();
        if (shortPaperName != null) {
            stmt.bindString(3, shortPaperName);
        }
        // Primitive getters are bound without checks on every call, with int values widened to
        // long. Example: a score of 85 binds as 85 at index 4, which is ordinal 3.
        stmt.bindLong(4, entity.getScore());
        stmt.bindLong(5, entity.getPassScore());
        stmt.bindLong(6, entity.getExamTime());
        stmt.bindLong(7, entity.getPaperType());
        stmt.bindLong(8, entity.getExamNum());
        stmt.bindLong(9, entity.getYear());
        stmt.bindLong(10, entity.getDownCount());
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(11, des);
        }
        stmt.bindLong(12, entity.getClassId());
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(13, className);
        }
        // remainingTime is already a long, so it binds without widening.
        stmt.bindLong(14, entity.getRemainingTime());
 
        String paperContent = entity.getPaperContent();
        if (paperContent != null) {
            stmt.bindString(15, paperContent);
        }
        stmt.bindLong(16, entity.getStatus());
 
        // The only nullable numeric field; left unbound, it is stored as NULL.
        Long createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(17, createDate);
        }
        stmt.bindLong(18, entity.getMode());
    }

    /**
     * Mirrors the DatabaseStatement overload on Android's own statement type. The two must keep
     * the same indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ZuotiPaperRecordEntity entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String paperName = entity.getPaperName();
        if (paperName != null) {
            stmt.bindString(2, paperName);
        }
 
        String shortPaperName = entity.getShortPaperName();
        if (shortPaperName != null) {
            stmt.bindString(3, shortPaperName);
        }
        stmt.bindLong(4, entity.getScore());
        stmt.bindLong(5, entity.getPassScore());
        stmt.bindLong(6, entity.getExamTime());
        stmt.bindLong(7, entity.getPaperType());
        stmt.bindLong(8, entity.getExamNum());
        stmt.bindLong(9, entity.getYear());
        stmt.bindLong(10, entity.getDownCount());
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(11, des);
        }
        stmt.bindLong(12, entity.getClassId());
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(13, className);
        }
        stmt.bindLong(14, entity.getRemainingTime());
 
        String paperContent = entity.getPaperContent();
        if (paperContent != null) {
            stmt.bindString(15, paperContent);
        }
        stmt.bindLong(16, entity.getStatus());
 
        Long createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(17, createDate);
        }
        stmt.bindLong(18, entity.getMode());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as text from this entity's first column at offset, with NULL mapped to
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ZuotiPaperRecordEntity readEntity(Cursor cursor, int offset) {
        // NOT NULL columns are read with getInt or getLong directly since they cannot hold NULL.
        // Nullable ones are guarded by isNull so that a NULL stays null. With offset 0, createDate
        // comes from column 16 and mode from column 17.
        ZuotiPaperRecordEntity entity = new ZuotiPaperRecordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // paperName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shortPaperName
            cursor.getInt(offset + 3), // score
            cursor.getInt(offset + 4), // passScore
            cursor.getInt(offset + 5), // examTime
            cursor.getInt(offset + 6), // paperType
            cursor.getInt(offset + 7), // examNum
            cursor.getInt(offset + 8), // year
            cursor.getInt(offset + 9), // downCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // des
            cursor.getInt(offset + 11), // classId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // className
            cursor.getLong(offset + 13), // remainingTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // paperContent
            cursor.getInt(offset + 15), // status
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // createDate
            cursor.getInt(offset + 17) // mode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZuotiPaperRecordEntity entity, int offset) {
        // Overwrites every field of the given object in place from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPaperName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShortPaperName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScore(cursor.getInt(offset + 3));
        entity.setPassScore(cursor.getInt(offset + 4));
        entity.setExamTime(cursor.getInt(offset + 5));
        entity.setPaperType(cursor.getInt(offset + 6));
        entity.setExamNum(cursor.getInt(offset + 7));
        entity.setYear(cursor.getInt(offset + 8));
        entity.setDownCount(cursor.getInt(offset + 9));
        entity.setDes(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClassId(cursor.getInt(offset + 11));
        entity.setClassName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemainingTime(cursor.getLong(offset + 13));
        entity.setPaperContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.getInt(offset + 15));
        entity.setCreateDate(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setMode(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ZuotiPaperRecordEntity entity, long rowId) {
        // rowId is ignored because the key is the caller-set text id, not SQLite's rowid. The
        // entity is left unchanged and its existing id is returned.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ZuotiPaperRecordEntity entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ZuotiPaperRecordEntity entity) {
        // Dereferences entity, so a null argument is not allowed. A false result means no id has
        // been set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on this table's entities.
        return true;
    }
    
}
