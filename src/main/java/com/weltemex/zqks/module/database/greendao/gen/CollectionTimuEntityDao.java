/*
 * Maps CollectionTimuEntity objects to rows of the SQLite table "collect_timu" through greenDAO's
 * AbstractDao, with the Long id column as the key. createTable and dropTable manage the schema.
 * The two bindValues methods copy an entity's sixteen fields into statement parameters for inserts
 * and updates. readEntity and fillEntity copy cursor columns back into an entity, and Properties
 * gives the same columns to query builders. The column order must match in createTable, both
 * bindValues methods, readKey, readEntity, fillEntity and Properties; changing it in one place
 * alone would shift values into the wrong fields.
 */
package com.weltemex.zqks.module.database.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.weltemex.zqks.module.database.entity.CollectionTimuEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The first type argument is the entity type, and the second is the key type, which comes from the
 * id column.
 */
public class CollectionTimuEntityDao extends AbstractDao<CollectionTimuEntity, Long> {

    /**
     * The SQL strings below spell out the table name themselves rather than using this constant,
     * so a rename has to change both.
     */
    public static final String TABLENAME = "collect_timu";

    public CollectionTimuEntityDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    /**
     * This constructor also receives the DaoSession the DAO belongs to, which is passed to the
     * base class.
     */
    public CollectionTimuEntityDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * When ifNotExists is true, both the table and the index statement become no-ops if those
     * objects already exist. When it is false, running this on an existing database makes SQLite
     * raise an error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a new id when NULL is
        // inserted. It also never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"collect_timu\" (" +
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
        // The unique index rejects a second row with the same paper_id and tid pair, so such a
        // plain insert fails with a constraint error. SQLite treats NULLs as distinct here, so
        // rows with a null paper_id or tid never collide.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_collect_timu_paper_id_DESC_tid_DESC " +
                "ON \"collect_timu\"" +
                " (\"paper_id\" DESC,\"tid\" DESC);");
    }

    /**
     * SQLite drops the unique index together with the table. When ifExists is false and the table
     * is missing, the statement fails.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"collect_timu\"";
        db.execSQL(sql);
    }

    /**
     * Returning true tells the base DAO that entities of this type may be updated in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    // Override of the base DAO, delegating to the typed method below
    @Override
    public void readEntity(Cursor cursor, CollectionTimuEntity entity, int offset) {
        fillEntity(cursor, entity, offset);
    }

    /**
     * clearBindings runs first so a reused, cached statement keeps no values from the previous
     * entity. Each null field is then left unbound and is stored as NULL. Parameter numbers are
     * 1-based while cursor offsets and Property ordinals are 0-based, so each field binds at its
     * ordinal plus one: paperId has ordinal 2 and is bound at 3.
     */
    protected final void bindValues(DatabaseStatement stmt, CollectionTimuEntity entity) {
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so on insert SQLite's AUTOINCREMENT picks the id.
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

        // Integer fields are widened to long for bindLong and are read back with getInt in
        // readEntity and fillEntity.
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
     * Mirrors the DatabaseStatement version for Android's SQLiteStatement. The two must bind the
     * same fields at the same positions.
     */
    protected final void bindValues(SQLiteStatement stmt, CollectionTimuEntity entity) {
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

    /**
     * The offset lets this entity's columns start partway through a row, for example after another
     * entity's columns in a joined query. A NULL id column gives null.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds the entity through its all-field constructor, so the arguments must follow that
     * constructor's parameter order. Each column is checked with isNull first, so a NULL column
     * gives null rather than a default number such as 0.
     */
    public CollectionTimuEntity readEntity(Cursor cursor, int offset) {
        CollectionTimuEntity entity = new CollectionTimuEntity( //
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

    /**
     * Overwrites every field of an existing entity, including its id, with the row's values. The
     * readEntity override above reaches the cursor through this method.
     */
    public void fillEntity(Cursor cursor, CollectionTimuEntity entity, int offset) {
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

    /**
     * The rowid SQLite returns after an insert is the id, because an INTEGER PRIMARY KEY column is
     * the rowid itself. Storing it here gives the in-memory entity its new key; for example, rowId
     * 7 sets id 7.
     */
    protected final Long updateKeyAfterInsert(CollectionTimuEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of failing. It also returns null for an entity that
     * was never inserted and has no id.
     */
    public Long getKey(CollectionTimuEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity. A null id means the entity has no row yet.
     */
    public boolean hasKey(CollectionTimuEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Column properties of entity CollectionTimuEntity.
    */
    public static class Properties {
        /**
         * The Property arguments are the column ordinal, the Java type, the entity field name,
         * whether the column is the primary key, and the SQL column name. The ordinal equals the
         * cursor offset used in readEntity, and only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property TId = new Property(1, Long.class, "tId", false, "tid");
        public final static Property PaperId = new Property(2, String.class, "paperId", false, "paper_id");
        public final static Property PaperName = new Property(3, String.class, "paperName", false, "paper_name");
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
        /**
         * createDate is stored in an INTEGER column and handled as Long, matching getLong in
         * readEntity and bindLong in bindValues.
         */
        public final static Property CreateDate = new Property(15, Long.class, "createDate", false, "create_date");
    }

}
