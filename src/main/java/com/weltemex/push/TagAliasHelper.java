/*
 * Keeps the pending alias requests of PushAliasManager and turns JPush's answers into logs or
 * delayed retries. handleAction caches an action and hands JPush a TagAliasResultCallback that
 * holds the same sequence. That callback calls onAliasResult, which takes the action back out of
 * actionCache. The cache, the context and the handler are shared by all calls through the single
 * instance.
 */
package com.weltemex.push;

import android.content.Context;
import android.os.Message;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends alias and mobile number requests to JPush. Each request is cached under its sequence
 * number until JPush answers. A timeout (6002) or busy (6014) answer is sent again a minute later
 * through TagAliasHandler, under a new sequence number.
 */
class TagAliasHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";

    static final int ACTION_SET = 2;
    static final int ACTION_DELETE = 3;

    // TagAliasHandler re-sends an action for this message what.
    static final int DELAY_SEND_ACTION = 1;

    private static final long RETRY_DELAY = 60 * 1000;

    /**
     * Shared counter, raised before each request.
     */
    static int sequence = 1;

    private static TagAliasHelper instance;

    Context context;
    /**
     * Sparse map from sequence to TagAliasAction. An entry lives from handleAction until the
     * matching onAliasResult removes it.
     */
    SparseArray<Object> actionCache = new SparseArray<>();
    // Bound to the looper of the thread that first asks for the helper (the main thread).
    private TagAliasHandler delaySendHandler = new TagAliasHandler(this);

    private TagAliasHelper() {
    }

    /**
     * Lazily creates the single instance; synchronized so that two threads asking at once cannot
     * each build one.
     */
    static synchronized TagAliasHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasHelper();
        }
        return instance;
    }

    void handleAction(Context context, int sequence, TagAliasAction action) {
        // The application context is kept instead of the caller's, so the long-lived helper holds
        // no activity.
        this.context = context.getApplicationContext();
        // The action is cached before JPush is called, so an answer that arrives early still finds
        // it.
        actionCache.put(sequence, action);
        PushLogger.info(TAG, "sequence:" + sequence + ", tagAliasAction:" + action);
        // JPush clears the alias when it is set to an empty string.
        String alias = action.action == ACTION_DELETE ? "" : action.alias;
        JPushInterface.setAlias(context, alias, new TagAliasResultCallback(this, sequence));
    }

    /**
     * JPush answers this one only through a push message receiver, which the app does not have.
     */
    void setMobileNumber(Context context, int sequence, String mobileNumber) {
        this.context = context.getApplicationContext();
        JPushInterface.setMobileNumber(context, sequence, mobileNumber);
    }

    /**
     * Called with JPush's answer to the alias request sent under sequence.
     */
    void onAliasResult(int sequence, int code, String alias) {
        // Get followed by remove consumes the entry, so a second answer for the same sequence
        // finds null and falls to the error branch.
        TagAliasAction action = (TagAliasAction) actionCache.get(sequence);
        actionCache.remove(sequence);
        if (code == 0) {
            PushLogger.info(TAG, "set alias success, sequence:" + sequence + ", alias:" + alias);
        } else if ((code == 6002 || code == 6014) && action != null) {
            PushLogger.warn(TAG, "set alias failed, errorCode:" + code + ", retry in 60s");
            // The action rides as the message object. Only answers whose action was still cached
            // reach this branch, because that action is what gets re-sent.
            Message message = delaySendHandler.obtainMessage(DELAY_SEND_ACTION, action);
            delaySendHandler.sendMessageDelayed(message, RETRY_DELAY);
        } else {
            PushLogger.error(TAG, "set alias failed, errorCode:" + code + ", sequence:" + sequence);
        }
    }

    /**
     * One alias request: set the alias, or delete it.
     */
    static class TagAliasAction {
        final int action;
        final String alias;

        TagAliasAction(int action, String alias) {
            this.action = action;
            this.alias = alias;
        }

        @Override
        public String toString() {
            // Any action value other than ACTION_DELETE prints as "set".
            return "TagAliasAction{action=" + (action == ACTION_DELETE ? "delete" : "set") + ", alias=" + alias + "}";
        }
    }
}
