/*
 * Receives the outcome of a JPush tag or alias request and logs its response code, alias and tags
 * at error level under a fixed tag.
 */
package com.weltemex.zqks.module.push;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class PushResultCallback implements TagAliasCallback {
    final PushSetActivity activity;

    PushResultCallback(PushSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        Log.e("JIGUANG-Example", "responseCode:" + code + ",alias:" + alias + ",tags:" + tags);
    }
}
