/*
 * Maps TimuEntity objects to rows of the SQLite table "ct" for greenDAO, which calls these methods
 * while inserting, updating, loading and deleting entities. Each field's position is fixed by its
 * ordinal in Properties. Ordinal n is column n in the CREATE TABLE statement, bind index n+1 in
 * both bindValues overloads, and cursor column offset+n in readKey and both readEntity methods.
 * The Long id column is an autoincrementing primary key, so a new entity left without an id gets
 * one from SQLite, and updateKeyAfterInsert copies it back onto the entity. Every column is
 * nullable, and null fields are written and read back as SQL NULL.
 */
package com.weltemex.zqks.module.database.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.weltemex.zqks.module.database.entity.TimuEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ct".
*/
public class TimuEntityDao extends AbstractDao<TimuEntity, Long> {

    /**
     * Table name used by the DDL in createTable and dropTable.
     */
    public static final String TABLENAME = "ct";

    /**
     * Properties of entity TimuEntity.
    */
    public static class Properties {
        /**
         * Each Property carries an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal must match the column order in createTable and the indexes used
         * in bindValues and readEntity, so adding a column means renumbering all three the same
         * way. Only Id is flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property TId = new Property(1, Long.class, "tId", false, "tid");
        public final static Property PaperId = new Property(2, String.class, "paperId", false, "paper_id");
        public final static Property PaperName = new Property(3, String.class, "paperName", false, "paper_name");
        /**
         * Boxed Integer and Long types let a field hold null, which is why every column in this
         * table is read and written through a null check.
         */
        public final static Property PaperType = new Property(4, Integer.class, "paperType", false, "paper_type");
        public final static Property Answer = new Property(5, String.class, "answer", false, "answer");
        public final static Property Analysis = new Property(6, String.class, "analysis", false, "analysis");
        public final static Property Content = new Property(7, String.class, "content", false, "content");
        public final static Property ExamType = new Property(8, Integer.class, "examType", false, "exam_type");
        public final static Property UserAnswer = new Property(9, String.class, "userAnswer", false, "user_answer");
        public final static Property UserScore = new Property(10, Integer.class, "userScore", false, "user_score");
        public final static Property RightScore = new Property(11, Integer.class, "rightScore", false, "right_score");
        public final static Property RightOrWrong = new Property(12, Integer.class, "rightOrWrong", false, "right_or_wrong");
        public final static Property Options = new Property(13, String.class, "options", false, "options");
        public final static Property IsXiaomie = new Property(14, Integer.class, "isXiaomie", false, "is_xiaomie");
        public final static Property CreateDate = new Property(15, Long.class, "createDate", false, "create_date");
    }


    public TimuEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TimuEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the same prefix guards both the table and the unique index, so
        // calling this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. The unique index on (paper_id, tid)
        // makes a second plain insert with the same pair fail with a constraint error. SQLite
        // treats NULLs as distinct in unique indexes, so rows whose paper_id or tid is null never
        // collide. Example: rows ("p1", 3) and ("p1", 4) coexist, but another ("p1", 3) is
        // rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"ct\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"tid\" INTEGER," + // 1: tId
                "\"paper_id\" TEXT," + // 2: paperId
                "\"paper_name\" TEXT," + // 3: paperName
                "\"paper_type\" INTEGER," + // 4: paperType
                "\"answer\" TEXT," + // 5: answer
                "\"analysis\" TEXT," + // 6: analysis
                "\"content\" TEXT," + // 7: content
                "\"exam_type\" INTEGER," + // 8: examType
                "\"user_answer\" TEXT," + // 9: userAnswer
                "\"user_score\" INTEGER," + // 10: userScore
                "\"right_score\" INTEGER," + // 11: rightScore
                "\"right_or_wrong\" INTEGER," + // 12: rightOrWrong
                "\"options\" TEXT," + // 13: options
                "\"is_xiaomie\" INTEGER," + // 14: isXiaomie
                "\"create_date\" INTEGER);"); // 15: createDate
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ct_paper_id_DESC_tid_DESC ON \"ct\"" +
                " (\"paper_id\" DESC,\"tid\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops only the table; SQLite removes its index along with it. With ifExists false,
        // dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ct\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TimuEntity entity) {
        // Old bindings are cleared first because a reused statement would otherwise keep the
        // previous entity's value wherever this entity's field is null, instead of writing NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, that is NULL, which for an INTEGER PRIMARY KEY AUTOINCREMENT
        // column makes SQLite assign the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long tId = entity.getTId();
        if (tId != null) {
            stmt.bindLong(2, tId);
        }
 
        String paperId = entity.getPaperId();
        if (paperId != null) {
            stmt.bindString(3, paperId);
        }
 
        String paperName = entity.getPaperName();
        if (paperName != null) {
            stmt.bindString(4, paperName);
        }
 
        // Integer values are widened to long for binding; SQLite stores all of them as INTEGER.
        Integer paperType = entity.getPaperType();
        if (paperType != null) {
            stmt.bindLong(5, paperType);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        String analysis = entity.getAnalysis();
        if (analysis != null) {
            stmt.bindString(7, analysis);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        Integer examType = entity.getExamType();
        if (examType != null) {
            stmt.bindLong(9, examType);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(10, userAnswer);
        }
 
        Integer userScore = entity.getUserScore();
        if (userScore != null) {
            stmt.bindLong(11, userScore);
        }
 
        Integer rightScore = entity.getRightScore();
        if (rightScore != null) {
            stmt.bindLong(12, rightScore);
        }
 
        Integer rightOrWrong = entity.getRightOrWrong();
        if (rightOrWrong != null) {
            stmt.bindLong(13, rightOrWrong);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(14, options);
        }
 
        Integer isXiaomie = entity.getIsXiaomie();
        if (isXiaomie != null) {
            stmt.bindLong(15, isXiaomie);
        }
 
        Long createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(16, createDate);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's own statement type. The
     * two must keep identical order and indexes so both paths write the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimuEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long tId = entity.getTId();
        if (tId != null) {
            stmt.bindLong(2, tId);
        }
 
        String paperId = entity.getPaperId();
        if (paperId != null) {
            stmt.bindString(3, paperId);
        }
 
        String paperName = entity.getPaperName();
        if (paperName != null) {
            stmt.bindString(4, paperName);
        }
 
        Integer paperType = entity.getPaperType();
        if (paperType != null) {
            stmt.bindLong(5, paperType);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        String analysis = entity.getAnalysis();
        if (analysis != null) {
            stmt.bindString(7, analysis);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }
 
        Integer examType = entity.getExamType();
        if (examType != null) {
            stmt.bindLong(9, examType);
        }
 
        String userAnswer = entity.getUserAnswer();
        if (userAnswer != null) {
            stmt.bindString(10, userAnswer);
        }
 
        Integer userScore = entity.getUserScore();
        if (userScore != null) {
            stmt.bindLong(11, userScore);
        }
 
        Integer rightScore = entity.getRightScore();
        if (rightScore != null) {
            stmt.bindLong(12, rightScore);
        }
 
        Integer rightOrWrong = entity.getRightOrWrong();
        if (rightOrWrong != null) {
            stmt.bindLong(13, rightOrWrong);
        }
 
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(14, options);
        }
 
        Integer isXiaomie = entity.getIsXiaomie();
        if (isXiaomie != null) {
            stmt.bindLong(15, isXiaomie);
        }
 
        Long createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(16, createDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key. offset is where this entity's first column sits in the
        // cursor, so the same code works when its columns do not start at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TimuEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because the primitive cursor getters cannot
        // return null. Without the check, a NULL paperType would come back as a number rather than
        // null. Example: with offset 2, tId is read from cursor column 3 and createDate from
        // column 17.
        TimuEntity entity = new TimuEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // tId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paperId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paperName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // paperType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answer
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // analysis
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // examType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userAnswer
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // userScore
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // rightScore
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // rightOrWrong
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // options
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // isXiaomie
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15) // createDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TimuEntity entity, int offset) {
        // Refreshes an existing object in place, overwriting every field. A field is set to null
        // when its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPaperId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPaperName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPaperType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAnalysis(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExamType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUserAnswer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserScore(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setRightScore(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRightOrWrong(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setOptions(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsXiaomie(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setCreateDate(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TimuEntity entity, long rowId) {
        // Because id is an INTEGER PRIMARY KEY, the SQLite rowid is the id itself. For example,
        // inserting an entity with a null id into a table whose largest id ever used is 41 yields
        // rowId 42, which is stored on the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TimuEntity entity) {
        // Null-safe: a null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TimuEntity entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity. A false result means the entity carries no id yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits update operations on this table's entities.
        return true;
    }
    
}
