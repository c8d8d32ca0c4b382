/*
 * Api class that adds no calls to BaseApi; it only creates the shared client.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

public class CarouselApi extends BaseApi {

    public CarouselApi(Context context) {
        super(context);
    }
}
