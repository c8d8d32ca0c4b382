/*
 * Gives callers one DAO per entity, all sharing one database and one identity-scope setting. The
 * constructor clones each config from the master's map before setting its scope. That way caches
 * set up or cleared here belong to this session alone. Each DAO is also registered under its
 * entity class, so the base session's generic entity calls can find the right DAO.
 */
package com.weltemex.zqks.module.database.greendao.gen;

import com.weltemex.zqks.module.database.entity.CollectionTimuEntity;
import com.weltemex.zqks.module.database.entity.TimuEntity;
import com.weltemex.zqks.module.database.entity.ZuotiPaperRecordEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

//持有各实体的DAO，通过getXxxDao()获取
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies. initIdentityScope and clearIdentityScope on them do not reach
     * other sessions made from the same master.
     */
    private final DaoConfig collectionTimuEntityDaoConfig;
    private final DaoConfig timuEntityDaoConfig;
    private final DaoConfig zuotiPaperRecordEntityDaoConfig;

    /**
     * Each DAO is created once per session, and its getter hands out the same instance every time.
     */
    private final CollectionTimuEntityDao collectionTimuEntityDao;
    private final TimuEntityDao timuEntityDao;
    private final ZuotiPaperRecordEntityDao zuotiPaperRecordEntityDao;

    /**
     * daoConfigMap must come from a DaoMaster that registered all three DAO classes.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        //获取每个DAO的配置信息
        collectionTimuEntityDaoConfig = daoConfigMap.get(CollectionTimuEntityDao.class).clone();
        collectionTimuEntityDaoConfig.initIdentityScope(type);//设置身份作用域
        // Each config is cloned first and only then given its scope, so the master's shared entry
        // is never changed.
        timuEntityDaoConfig = daoConfigMap.get(TimuEntityDao.class).clone();
        timuEntityDaoConfig.initIdentityScope(type);
        zuotiPaperRecordEntityDaoConfig = daoConfigMap.get(ZuotiPaperRecordEntityDao.class).clone();
        zuotiPaperRecordEntityDaoConfig.initIdentityScope(type);

        //创建各DAO
        collectionTimuEntityDao = new CollectionTimuEntityDao(collectionTimuEntityDaoConfig, this);
        timuEntityDao = new TimuEntityDao(timuEntityDaoConfig, this);
        zuotiPaperRecordEntityDao = new ZuotiPaperRecordEntityDao(zuotiPaperRecordEntityDaoConfig, this);

        //Entity类对应的Dao进行映射
        registerDao(CollectionTimuEntity.class, collectionTimuEntityDao);
        // Maps each entity class to its DAO, which the base class uses for entity-typed calls such
        // as insert or load.
        registerDao(TimuEntity.class, timuEntityDao);
        registerDao(ZuotiPaperRecordEntity.class, zuotiPaperRecordEntityDao);
    }

    //清除IdentityScope，重置
    public void clear() {
        // Drops cached entities in all three scopes, so later queries build fresh objects from the
        // database.
        collectionTimuEntityDaoConfig.clearIdentityScope();
        timuEntityDaoConfig.clearIdentityScope();
        zuotiPaperRecordEntityDaoConfig.clearIdentityScope();
    }

    public CollectionTimuEntityDao getCollectionTimuEntityDao() {
        return collectionTimuEntityDao;
    }

    public TimuEntityDao getTimuEntityDao() {
        return timuEntityDao;
    }

    public ZuotiPaperRecordEntityDao getZuotiPaperRecordEntityDao() {
        return zuotiPaperRecordEntityDao;
    }

}
