/*
 * Holds the single extra type code of the analyze route, paper with 11, put in the constructor.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Parameter types of /tiku/TiKuLookAnalyzePage.
 */
class ARouter$$Group$$tiku$8 extends HashMap<String, Integer> {
      ARouter$$Group$$tiku$8(ARouter$$Group$$tiku group) {
        this.group = group;
        put("paper", 11);
      }
      final ARouter$$Group$$tiku group;
    }
