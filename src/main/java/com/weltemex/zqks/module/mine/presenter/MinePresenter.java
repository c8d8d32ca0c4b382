/*
 * Presenter for the user's own-account screens. Each load or submit method starts a UserApi
 * request with a small callback object, and that callback reports back through one of four notify
 * methods. Each notify method drops the result once onDestroy has run; otherwise it posts a
 * Runnable to the main thread, which checks destroyed again and then calls one of four view
 * fields. Which fields are filled depends on the constructor chosen, and progressDialog is filled
 * only by setProgressDialog.
 */
package com.weltemex.zqks.module.mine.presenter;

import android.content.Context;

import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.net.bean.mine.Income;
import com.weltemex.zqks.business.net.wrapper.ResultCallback;
import com.weltemex.zqks.business.presenter.BasePresenter;
import com.weltemex.zqks.module.common.view.ItemResultCallback;
import com.weltemex.zqks.module.common.view.PageResultCallback;

import java.util.HashMap;

public class MinePresenter implements BasePresenter {

    private Context context;
    private UserApi api;

    /**
     * The four result receivers are package-private so the notifier Runnables can reach them: view
     * takes notifyIncome, loadingView notifyResult, emptyView notifyStatus and progressDialog
     * notifyUpload.
     */
    com.weltemex.zqks.module.mine.callback.IncomeCallback view;
    com.weltemex.zqks.module.common.view.ResultCallback loadingView;
    ItemResultCallback emptyView;
    PageResultCallback progressDialog;

    /**
     * Set by onDestroy and read by both the notify methods and the notifiers, so responses that
     * arrive late are dropped.
     */
    boolean destroyed;

    /**
     * Each constructor fills only the view fields its arguments cover and builds its own UserApi
     * from the context. The tag argument is not stored.
     */
    public MinePresenter(Context context,
                         com.weltemex.zqks.module.mine.callback.IncomeCallback behavior, String tag) {
        this.view = behavior;
        this.context = context;
        this.destroyed = false;
        this.api = new UserApi(context);
    }

    public MinePresenter(Context context,
                         com.weltemex.zqks.module.common.view.ResultCallback behavior,
                         ItemResultCallback itemAction, String tag) {
        this.loadingView = behavior;
        this.emptyView = itemAction;
        this.context = context;
        this.destroyed = false;
        this.api = new UserApi(context);
    }

    public MinePresenter(Context context,
                         com.weltemex.zqks.module.common.view.ResultCallback behavior, String tag) {
        this.loadingView = behavior;
        this.context = context;
        this.destroyed = false;
        this.api = new UserApi(context);
    }

    public void setProgressDialog(PageResultCallback progressDialog) {
        this.progressDialog = progressDialog;
    }

    public MinePresenter(Context context, ItemResultCallback itemAction, String tag) {
        this.emptyView = itemAction;
        this.context = context;
        this.destroyed = false;
        this.api = new UserApi(context);
    }

    @Override
    public void onDestroy() {
        // Raising the flag makes every later notify call and every queued notifier return without
        // touching any view field.
        destroyed = true;
        view = null;
        context = null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * The result comes back through IncomeCallback and notifyIncome to view.
     */
    public void loadIncome() {
        api.getBonus(new IncomeCallback(this));
    }

    /**
     * loadMemberCenter, loadQuestion, loadTeamWechat and loadKefuInfo each parse a "data" object
     * and report it through notifyResult to loadingView.
     */
    public void loadMemberCenter() {
        api.getMemberCenter(new MemberCenterCallback(this));
    }

    public void loadQuestion(int questionId) {
        api.getQuestionDetail(questionId, new QuestionCallback(this));
    }

    public void loadTeamWechat() {
        api.getWechat(new TeamWechatCallback(this));
    }

    public void checkCanDestroy(ResultCallback callback) {
        // The cast selects the HashMap overload of checkCanDestroy for a null argument. The
        // caller's own callback gets the response directly, so no destroyed check applies.
        api.checkCanDestroy((HashMap) null, callback);
    }

    public void loadKefuInfo(long id) {
        api.getTeacherWechat(id, new KefuCallback(this));
    }

    /**
     * updateWechat, bindAliPay, applyCash, updateUserInfo, submitFeedback and submitCooperation
     * report only success or failure, each through notifyStatus to emptyView.
     */
    public void updateWechat(String qrcode, String wechat) {
        api.setWechat(qrcode, wechat, new FormCallback(this));
    }

    public void bindAliPay(String authCode) {
        api.bindAliPay(authCode, new DetailCallback(this));
    }

    public void applyCash(String amount) {
        api.applyCash(amount, new StatusCallback(this));
    }

    public void updateUserInfo(int gender, String avatar, String nickname, String birthday) {
        api.updateInfo(gender, avatar, nickname, birthday, new WithdrawCallback(this));
    }

    public void uploadFileByPath(String path) {
        // The parsed UploadResult goes through notifyUpload to progressDialog.
        api.uploadAvatar(path, new UploadResultCallback(this));
    }

    public void submitFeedback(HashMap body) {
        api.createFeedback(body, new OrderFormCallback(this));
    }

    public void submitCooperation(HashMap body) {
        api.createCooperation(body, new ApplicationCallback(this));
    }

    final void notifyIncome(final boolean success, final Income income, final String message) {
        // Returning early avoids posting work for a torn-down presenter; the notifier repeats the
        // check in case teardown happens while the task waits.
        if (destroyed) {
            return;
        }
        ThreadUtils.runOnMainThread(new IncomeNotifier(this, success, income, message));
    }

    /**
     * Results go to loadingView, the module.common.view.ResultCallback.
     */
    void notifyResult(final boolean success, final Object result, final String message) {
        if (destroyed) {
            return;
        }
        ThreadUtils.runOnMainThread(new LoadingViewNotifier(this, success, result, message));
    }

    /**
     * Results go to emptyView through onItemResult.
     */
    final void notifyStatus(final boolean success, final Object result, final String message) {
        if (destroyed) {
            return;
        }
        ThreadUtils.runOnMainThread(new EmptyViewNotifier(this, success, result, message));
    }

    /**
     * Pairs with setProgressDialog: the posted ProgressDialogNotifier calls
     * progressDialog.onResult.
     */
    final void notifyUpload(final boolean success, final Object result, final String message) {
        if (destroyed) {
            return;
        }
        ThreadUtils.runOnMainThread(new ProgressDialogNotifier(this, success, result, message));
    }

}
