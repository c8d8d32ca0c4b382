/*
 * No-op callback over raw text. LifecycleResultCallback hands listeners of this type the unparsed
 * response string, never parsed data.
 */
package com.weltemex.zqks.business.net.wrapper;

public class StringResultCallback implements ResultCallback<String> {

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onResultWithFlag(boolean flag, String data) {

    }
}
