/*
 * Holds the three extra type codes of the cuoti-practice route. cuotiCategoryType shares code 3
 * with mode, and paper keeps 11.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Parameter types of /tiku/TiKuCuotiPracticePage.
 */
class ARouter$$Group$$tiku$6 extends HashMap<String, Integer> {
      ARouter$$Group$$tiku$6(ARouter$$Group$$tiku group) {
        this.group = group;
        put("mode", 3);
        put("paper", 11);
        put("cuotiCategoryType", 3);
      }
      final ARouter$$Group$$tiku group;
    }
