/*
 * Holds the detail route's extra type codes: paper with 11, and isContinue with 0, the code that
 * booleans carry in the web routes.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Parameter types of /tiku/TiKuDetailPage.
 */
class ARouter$$Group$$tiku$7 extends HashMap<String, Integer> {
      ARouter$$Group$$tiku$7(ARouter$$Group$$tiku group) {
        this.group = group;
        put("paper", 11);
        put("isContinue", 0);
      }
      final ARouter$$Group$$tiku group;
    }
