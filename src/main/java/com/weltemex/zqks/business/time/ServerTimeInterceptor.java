/*
 * Times each OkHttp call and passes the response's Date header to ServerTimeManager, but only when
 * that call's round trip is faster than every earlier one that produced a sync. The shared
 * minLatency field makes the synced clock move toward the lowest-latency sample, since a shorter
 * round trip leaves less uncertainty in the header's timestamp.
 */
package com.weltemex.zqks.business.time;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpDate;

public class ServerTimeInterceptor implements Interceptor {
    // 记录已用于同步的请求中的最小延迟
    long minLatency = Long.MAX_VALUE;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        // nanoTime is monotonic, so the measured latency is unaffected by wall-clock changes
        // during the call.
        long startTimeStamp = System.nanoTime();
        Response response = chain.proceed(originRequest);
        long endTimeStamp = System.nanoTime();
        syncServerTime(endTimeStamp - startTimeStamp, response.headers());
        return response;
    }

    // 延迟更小时，尝试用服务器时间戳同步本地
    private void syncServerTime(long latency, Headers headers) {
        if (headers == null) {
            return;
        }
        if (latency >= minLatency) {
            return;
        }
        String serverTimeText = headers.get("Date");
        if (!TextUtils.isEmpty(serverTimeText)) {
            Date serverDate = HttpDate.parse(serverTimeText);
            if (serverDate != null) {
                Logger.d((Object) new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(serverDate));
                ServerTimeManager.getInstance().updateServerTime(serverDate.getTime());
                // The new minimum is recorded only after a successful parse, so a missing or
                // unparsable header does not raise the bar for later responses.
                minLatency = latency;
            }
        }
    }
}
