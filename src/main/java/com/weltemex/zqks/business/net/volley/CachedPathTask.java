/*
 * Answers a getWithSuffix() call from a bundled asset instead of the network. run() reads the
 * asset text through the client's context and hands it to handleResponse, which picks success or
 * error by its code. No onStart is sent on this path, and the result is delivered inside run(), on
 * the task's thread.
 */
package com.weltemex.zqks.business.net.volley;

import com.weltemex.zqks.base.utils.AssetReader;
import com.weltemex.zqks.business.net.wrapper.LifecycleResultCallback;
import com.weltemex.zqks.business.net.wrapper.ResultCallback;

class CachedPathTask implements Runnable {
    final VolleyHttpClient client;
    final ResultCallback callback;
    final String assetName;

    CachedPathTask(VolleyHttpClient client, ResultCallback callback, String assetName) {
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
        this.client.handleResponse(this.client.context, new LifecycleResultCallback(this.client.context, this.callback), responseStr);
    }
}
