/*
 * Loads paged lists from network APIs and the local database and hands each result to the list
 * view. Most load methods give page and refresh to a small callback or Runnable that holds this
 * presenter as owner. The network callbacks parse the response's "data" array and call the
 * matching deliver method, while the database loaders are posted to a worker thread. Deliver
 * methods drop results once detach has set disposed; otherwise they post a task to the main
 * thread, which checks disposed again and then picks the view method. Callers create the presenter
 * with a view and call detach when the view goes away, so that late responses are ignored.
 */
package com.weltemex.zqks.module.setting.loader;

import android.content.Context;

import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.presenter.BasePresenter;
import com.weltemex.zqks.business.net.api.ArticleApi;
import com.weltemex.zqks.business.net.api.CourseApi;
import com.weltemex.zqks.business.net.api.GoodsApi;
import com.weltemex.zqks.business.net.api.TeacherApi;
import com.weltemex.zqks.business.net.api.TikuApi;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.net.bean.college.ArticleBean;
import com.weltemex.zqks.business.net.bean.home.CourseBean;
import com.weltemex.zqks.business.net.bean.home.TeacherBean;
import com.weltemex.zqks.business.net.bean.home.TodayRecommendTeacher;
import com.weltemex.zqks.business.net.bean.mine.Msg;
import com.weltemex.zqks.business.net.bean.mine.Question;
import com.weltemex.zqks.business.net.bean.mine.WithdrawRecord;
import com.weltemex.zqks.business.net.bean.product.OrderBean;
import com.weltemex.zqks.business.net.bean.product.ProductBean;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.utils.AppDataManager;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.common.view.TeacherResultCallback;
import com.weltemex.zqks.module.database.entity.ZuotiPaperRecordEntity;
import com.weltemex.zqks.module.database.greendao.gen.ZuotiPaperRecordEntityDao;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeDataPresenter implements BasePresenter {
    private TeacherApi teacherApi;
    CourseApi courseApi;
    private ArticleApi articleApi;
    /**
     * Set to null by detach. ProductDeliverTask and PaperRecordDeliverTask read it only after
     * checking disposed, because using it after detach would throw.
     */
    ListResultCallback view;
    private UserApi userApi;
    private GoodsApi goodsApi;
    private TikuApi tikuApi;
    private Context context;
    /**
     * Set by detach and read both by the deliver methods and by the main-thread tasks; once it is
     * true, no result reaches the view. It is package-private so the tasks in this package can
     * read it.
     */
    boolean disposed;
    private String key;
    private AppDataManager dataManager;
    /**
     * Set only by the four-argument constructor; with the other constructor it stays null.
     */
    TeacherResultCallback listener;

    public HomeDataPresenter(Context context, ListResultCallback view, String key) {
        this.view = view;
        initialize(context, key);
    }

    public HomeDataPresenter(Context context, ListResultCallback view, TeacherResultCallback listener, String key) {
        this.listener = listener;
        this.view = view;
        initialize(context, key);
    }

    /**
     * Both constructors call this. It resets disposed to false and builds a new client for each
     * API from the given context, so each presenter has its own clients.
     */
    void initialize(Context context, String key) {
        this.context = context;
        disposed = false;
        this.key = key;
        courseApi = new CourseApi(context);
        teacherApi = new TeacherApi(context);
        articleApi = new ArticleApi(context);
        userApi = new UserApi(context);
        goodsApi = new GoodsApi(context);
        tikuApi = new TikuApi(context);
        dataManager = AppDataManager.getInstance(this.context);
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void detach() {
        // disposed is set before view is cleared, so a task that is already posted checks the flag
        // first and never dereferences the null view.
        disposed = true;
        view = null;
        context = null;
    }

    public void loadNothing(int page, boolean more) {
    }

    /**
     * The callback keeps the same page and refresh, parses the response's data array into
     * CourseBean items and calls deliverCourses.
     */
    public void loadCourses(final int page, final boolean refresh) {
        courseApi.getThumbedCourses(page, new CourseListCallback(this,page,refresh));
    }


    /**
     * Requests the thumbed-teachers page. TeacherCallback2 parses TeacherBean items and routes
     * them through deliverTeachers, so this view receives teachers.
     */
    public void loadProducts(final int page, final boolean refresh) {
        teacherApi.thumbedTeachers(page, new TeacherCallback2(this,page,refresh));
    }

    /**
     * The course callbacks call this with true and the parsed list, or with false and a null list.
     * refresh is not passed on: the posted task gets only page, result and data.
     */
    final void deliverCourses(final boolean result, final int page, final boolean refresh, final List<CourseBean> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new DeliverListTask1(this,page, result, data));
    }

    /**
     * Called by ProductCallback, ProductRetryCallback, ProductPageCallback and
     * ProductByNameCallback. ProductByKeyCallback and ProductRefreshCallback use
     * deliverProductPage instead, which posts ProductDeliverTask.
     */
    final void deliverProducts(final boolean result, final int page, final boolean refresh, final List<ProductBean> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new DeliverListTask7(this,page, result, data));
    }

    final void deliverWithdrawRecords(final boolean result, final int page, final boolean refresh, final List<WithdrawRecord> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new DeliverListTask8(this,page, result, data));
    }

    final void deliverMessages(final boolean result, final int page, final boolean refresh, final List<Msg> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new DeliverListTask9(this,page, result, data));
    }

    final void deliverQuestions(final boolean result, final int page, final boolean refresh, final List<Question> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new DeliverListTask10(this,page, result, data));
    }

    private void deliverTimuItems(final boolean result, final int page, final boolean refresh, final List<TimuItem> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new DeliverListTask11(this,page, result, data));
    }

    final void deliverPapers(final boolean result, final int page, final boolean refresh, final List<Paper> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new DeliverListTask12(this,page, result, data));
    }

    /**
     * Posts PaperRecordDeliverTask, which sends page 1 to onListResult and higher pages to
     * onMoreResult.
     */
    private void deliverPaperRecords(final boolean result, final int page, final boolean refresh, final List<ZuotiPaperRecordEntity> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new PaperRecordDeliverTask(this,page, result, data));
    }

    final void deliverProductPage(final boolean result, final int page, final boolean refresh, final List<ProductBean> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new ProductDeliverTask(this,page, result, data));
    }

    public void loadCourseDetail(final int page, final boolean refresh) {
      courseApi.getCollectedCourses(page, new CourseDetailCallback(this,page,refresh));
    }

    public void loadCourseByKey(final int page, String key, final boolean refresh) {
        courseApi.getCoursesByRelation(page, key, new CourseNameCallback(this,page,refresh));
    }

    /**
     * The map is sent as the request parameters of findAllMaterialGoods, and the products come
     * back through deliverProducts. page is not sent; it only routes the result.
     */
    public void loadUserInfo(final int page, HashMap key, final boolean refresh) {
        goodsApi.findAllMaterialGoods(key, new ProductCallback(this,page,refresh));
    }

    /**
     * Routed the same way as loadUserInfo, but the request goes through findGoods.
     */
    public void loadUsersByMap(final int page, HashMap key, final boolean refresh) {
        goodsApi.findGoods(key, new ProductRetryCallback(this,page,refresh));
    }

    /**
     * Neither page nor params reaches youLikeGoods; page only decides how the result is routed.
     */
    public void loadUserList(final int page, HashMap params, final boolean refresh) {
        goodsApi.youLikeGoods(new ProductPageCallback(this,page,refresh));
    }

    public void loadWithdrawRecords(final int page, HashMap params, final boolean refresh) {
        userApi.getCashApplyList(page,new WithdrawRecordCallback(this,page,refresh));
    }

    public void loadFans(final int page, String type, final boolean refresh) {
        userApi.getFans(page,type, new UserCallback(this,page,refresh));
    }

    /**
     * page is not sent to getMessages; MsgCallback parses Msg items and passes them to
     * deliverMessages.
     */
    public void loadMessagePage(final int page, HashMap params, final boolean refresh) {
        userApi.getMessages(params, new MsgCallback(this,page,refresh));
    }

    public void loadQuestionPage(final int page, HashMap params, final boolean refresh) {
        userApi.getQuestionDetail(1,null);
        userApi.getQuestions(params, new QuestionCallback(this,page,refresh));
    }

    /**
     * ProductRefreshCallback sends the parsed products through deliverProductPage, so
     * ProductDeliverTask shows this list.
     */
    public void loadExams(final int page, final boolean refresh) {
        goodsApi.userHistory(page, new ProductRefreshCallback(this,page,refresh));
    }

    public void loadExamsByKey(final int page, String params, final boolean refresh) {
        goodsApi.shopGoods(page, params, new ProductByNameCallback(this,page,refresh));
    }

    /**
     * Requests a collection page from the goods API, which ProductByKeyCallback routes through
     * deliverProductPage as ProductBean items.
     */
    public void loadQuestions(final int page, final boolean refresh) {
        goodsApi.collectionPage(page, new ProductByKeyCallback(this,page,refresh));
    }

    /**
     * Requests the goods collection list, which PaperCallback2 parses as Paper items and passes to
     * deliverPapers.
     */
    public void loadMessages(final int page, final boolean refresh) {
        goodsApi.collectionList(page, new PaperCallback2(this,page,refresh));
    }

    public void loadCuotiByPaper(final int page, final boolean refresh) {
        // This method and the next four methods run their loader on a worker thread through
        // ThreadUtils.runOnWorkThread, not on the calling thread.
        ThreadUtils.runOnWorkThread(new ErrorPaperPageLoader(this,page,refresh));
    }



    public void loadCollectionByPaper(final int page, final boolean refresh) {
        ThreadUtils.runOnWorkThread(new CollectPaperPageLoader(this,page,refresh));
    }

    public void loadCollectionByDate(final int page, final boolean refresh) {
        ThreadUtils.runOnWorkThread(new CollectDateLoader(this,page,refresh));
    }

    public void loadCuotiByDate(final int page, final boolean refresh) {
        ThreadUtils.runOnWorkThread(new ErrorDateLoader(this,page,refresh));
    }

    public void loadRecords(final int page, final boolean refresh) {
        ThreadUtils.runOnWorkThread(new PaperDbLoadTask(this,page,refresh));
    }



    // Returns the latest stored record of the given paper as a Paper, or null if there is none.
    public Paper findPaperRecord(String paperId) {
        List<ZuotiPaperRecordEntity> entities = new ArrayList<>();
        // The query runs synchronously on the calling thread. It selects the records whose Id
        // equals paperId, newest CreateDate first, and takes at most one row, so with two saved
        // attempts of one paper the later one is returned.
        entities = MainProcessInitializer.getInstance().getDaoSession().getZuotiPaperRecordEntityDao().queryBuilder().where(ZuotiPaperRecordEntityDao.Properties.Id.eq(paperId),
                new WhereCondition[0]).orderDesc(ZuotiPaperRecordEntityDao.Properties.CreateDate).limit(1).offset(0).list();
        if (ListUtils.isNotEmpty(entities)) {
            ZuotiPaperRecordEntity record = entities.get(0);
            // Builds a new Paper field by field from the entity; a field added to both classes
            // must also be copied here, or it comes back unset.
            Paper paper = new Paper();
            paper.setClassId(record.getClassId());
            paper.setClassName(record.getClassName());
            paper.setDes(record.getDes());
            paper.setDownCount(record.getDownCount());
            paper.setExamNum(record.getExamNum());
            paper.setExamTime(record.getExamTime());
            paper.setId(record.getId());
            paper.setPaperName(record.getPaperName());
            paper.setPaperType(record.getPaperType());
            paper.setPassScore(record.getPassScore());
            paper.setScore(record.getScore());
            paper.setShortPaperName(record.getShortPaperName());
            paper.setYear(record.getYear());
            paper.setRemainingTime(record.getRemainingTime());
            paper.setMode(record.getMode());
            paper.setStatus(record.getStatus());
            paper.setPaperContent(record.getPaperContent());
            paper.setCreateDate(record.getCreateDate());
            return paper;
        }
        return null;
    }

    /**
     * The tkStatus is passed to orderList on the goods API, and the result goes through OrderCallback.
     */
    public void loadOrderPage(final int page, final String tkStatus, final boolean refresh) {
        goodsApi.orderList(page, tkStatus, new OrderCallback(this,page,refresh));
    }

    /**
     * Order, user and teacher lists share ProductDeliverTask, whose raw List accepts any element
     * type. That task sends page 1 to onListResult and later pages to onMoreResult.
     */
    final void deliverOrders(final boolean result, final int page, final boolean refresh, final List<OrderBean> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new ProductDeliverTask(this,page, result, data));
    }

    final void deliverUsers(final boolean result, final int page, final boolean refresh, final List<UserInfo> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new ProductDeliverTask(this,page, result, data));
    }

    public void loadArticleList(final int page, final boolean refresh) {
        articleApi.getCollectedArticles(page, new ArticleCallback(this,page,refresh));
    }

    public void loadTeacherList(final int page, final boolean refresh) {
       teacherApi.teacherPage(page, new TeacherCallback(this,page,refresh));
    }

    final void deliverTeachers(final boolean result, final int page, final boolean refresh, final List<TeacherBean> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new ProductDeliverTask(this,page, result, data));
    }

    final void deliverArticles(final boolean result, final int page, final boolean refresh, final List<ArticleBean> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new DeliverListTask5(this,page, result, data));
    }

    final void deliverPaperPage(final boolean result, final int page, final boolean refresh, final List<Paper> data) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new DeliverListTask6(this,page, result, data));
    }










    public void loadRecommended(final int page, final boolean refresh) {
        courseApi.getCoursePage(
                page, new CourseCallback(this,page,refresh));
    }

    public void loadByTime(final int page, long time, final boolean refresh) {
        articleApi.searchArticles(page, time, new ArticleCallback2(this,page,refresh));
    }

    public void loadPapersByClass(final int page, int classId, final boolean refresh) {
        tikuApi.getPaperList(page, classId, new PaperCallback(this,page,refresh));
    }



    /**
     * There is no page here: the result is a single TodayRecommendTeacher, delivered through
     * deliverTeacher together with a message string rather than as a list.
     */
    public void loadSetting(final boolean refresh) {
        teacherApi.todayRecommendedTeachers(new TodayTeacherCallback(this,refresh));
    }

    /**
     * Like the list deliver methods, it drops the result after detach; otherwise it hands success,
     * teacher and msg to a task on the main thread.
     */
    void deliverTeacher(boolean result, TodayRecommendTeacher teacher, String msg) {
        if (disposed) {
            return;
        }
        ThreadUtils.runOnMainThread(new TodayTeacherDeliverTask(this,result, teacher, msg));
    }

}
