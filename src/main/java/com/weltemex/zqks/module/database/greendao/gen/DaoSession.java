package com.weltemex.zqks.module.database.greendao.gen;

import com.weltemex.zqks.module.database.entity.CollectionTimuEntity;
import com.weltemex.zqks.module.database.entity.TimuEntity;
import com.weltemex.zqks.module.database.entity.ZuotiPaperRecordEntity;

import java.util.Map;

import org.greenrobot.greendao.a_2;
import org.greenrobot.greendao.b.a;
import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

//持有各实体的DAO，通过getXxxDao()获取
public class DaoSession extends c_2 {

    private final org.greenrobot.greendao.c.a collectionTimuEntityDaoConfig;
    private final org.greenrobot.greendao.c.a timuEntityDaoConfig;
    private final org.greenrobot.greendao.c.a zuotiPaperRecordEntityDaoConfig;

    private final CollectionTimuEntityDao collectionTimuEntityDao;
    private final TimuEntityDao timuEntityDao;
    private final ZuotiPaperRecordEntityDao zuotiPaperRecordEntityDao;

    /**
     * type is handed to each config before its DAO is constructed, and the DAOs are built only
     * after all three configs are ready.
     */
    public DaoSession(a db, IdentityScopeType type, Map<Class<? extends a_2<?, ?>>, org.greenrobot.greendao.c.a> daoConfigMap) {
        super(db);
        //获取每个DAO的配置信息
        collectionTimuEntityDaoConfig = daoConfigMap.get(CollectionTimuEntityDao.class).a();
        collectionTimuEntityDaoConfig.a(type);//设置身份作用域
        timuEntityDaoConfig = daoConfigMap.get(TimuEntityDao.class).a();
        timuEntityDaoConfig.a(type);
        zuotiPaperRecordEntityDaoConfig = daoConfigMap.get(ZuotiPaperRecordEntityDao.class).a();
        zuotiPaperRecordEntityDaoConfig.a(type);

        //创建各DAO
        collectionTimuEntityDao = new CollectionTimuEntityDao(collectionTimuEntityDaoConfig, this);
        timuEntityDao = new TimuEntityDao(timuEntityDaoConfig, this);
        zuotiPaperRecordEntityDao = new ZuotiPaperRecordEntityDao(zuotiPaperRecordEntityDaoConfig, this);

        //Entity类对应的Dao进行映射
        a(CollectionTimuEntity.class, collectionTimuEntityDao);
        a(TimuEntity.class, timuEntityDao);
        a(ZuotiPaperRecordEntity.class, zuotiPaperRecordEntityDao);
    }

    //清除IdentityScope，重置
    public void clear() {
        // Covers all three configs; a config added for a new entity must be added here too.
        collectionTimuEntityDaoConfig.c();
        timuEntityDaoConfig.c();
        zuotiPaperRecordEntityDaoConfig.c();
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
