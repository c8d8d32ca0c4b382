package com.weltemex.zqks.business.net.volley;

import com.weltemex.zqks.base.utils.AssetReader;
import com.weltemex.zqks.business.net.wrapper.LifecycleResultCallback;
import com.weltemex.zqks.business.net.wrapper.ResultCallback;

/**
 * Answers request() from a bundled asset on a worker thread. The method is not used on this path.
 */
class CachedPagedTask implements Runnable {
    final VolleyHttpClient client;
    final ResultCallback callback;
    final String assetName;

    CachedPagedTask(VolleyHttpClient client, ResultCallback callback, String assetName) {
        this.client = client;
        this.callback = callback;
        this.assetName = assetName;
    }

    @Override
    public void run() {
        // cancel() clears the context; a task still queued then answers nobody, like a cancelled
        // request.
        if (this.client.context == null) {
            return;
        }
        String responseStr = AssetReader.readAsset(this.client.context, this.assetName);
        // The owner is the application context, so delivery skips the Activity and Fragment
        // checks.
        this.client.handleResponse(this.client.context, new LifecycleResultCallback(this.client.context, this.callback), responseStr);
    }
}
