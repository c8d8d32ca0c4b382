/*
 * Holds the normal practice route's extra type codes, mode with 3 and paper with 11, the same pair
 * as the continue-practice map.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Parameter types of /tiku/TiKuPracticePage.
 */
class ARouter$$Group$$tiku$9 extends HashMap<String, Integer> {
      ARouter$$Group$$tiku$9(ARouter$$Group$$tiku group) {
        this.group = group;
        put("mode", 3);
        put("paper", 11);
      }
      final ARouter$$Group$$tiku group;
    }
