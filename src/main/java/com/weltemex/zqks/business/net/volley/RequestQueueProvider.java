/*
 * Creates started Volley queues: one shared queue kept for the app, or a new queue per call; both
 * cache under the "volley" folder of the app's cache directory.
 */
package com.weltemex.zqks.business.net.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The Volley queues of VolleyHttpClient.
 */
class RequestQueueProvider {

    private static RequestQueue defaultQueue;

    /**
     * One queue for the whole app, created on first use.
     */
    static synchronized RequestQueue getDefaultQueue(Context context) {
        if (defaultQueue == null) {
            // The application context keeps the shared queue from holding on to whatever context
            // the first caller passed.
            defaultQueue = newQueue(context.getApplicationContext());
        }
        return defaultQueue;
    }

    /**
     * A new queue of the caller's own context.
     */
    static RequestQueue getContextQueue(Context context) {
        // Every call builds and starts another queue with its own dispatcher threads.
        return newQueue(context);
    }

    /**
     * What Volley.newRequestQueue builds on API 9 and later, without its pre-9 Apache HttpClient
     * branch, whose classes the framework no longer ships.
     */
    private static RequestQueue newQueue(Context context) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        // Without start, no request in the queue is ever dispatched.
        queue.start();
        return queue;
    }
}
