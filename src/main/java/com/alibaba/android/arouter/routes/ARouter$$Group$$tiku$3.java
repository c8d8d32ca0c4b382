/*
 * Maps the extra names paper and paperContent to type code 11. ARouter$$Group$$tiku builds a new
 * instance of it for ErrorTiPage on each loadInto.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Parameter types of /tiku/ErrorTiPage.
 */
class ARouter$$Group$$tiku$3 extends HashMap<String, Integer> {
      ARouter$$Group$$tiku$3(ARouter$$Group$$tiku group) {
        this.group = group;
        put("paper", 11);
        put("paperContent", 11);
      }
      final ARouter$$Group$$tiku group;
    }
