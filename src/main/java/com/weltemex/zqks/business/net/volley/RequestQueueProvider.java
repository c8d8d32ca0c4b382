package com.weltemex.zqks.business.net.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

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
            defaultQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return defaultQueue;
    }

    /**
     * A new queue of the caller's own context.
     */
    static RequestQueue getContextQueue(Context context) {
        return Volley.newRequestQueue(context);
    }
}
