/*
 * A HashMap of four extra names to type codes, filled in its constructor, that keeps a reference
 * to the tiku group instance.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

class ARouter$$Group$$tiku$1 extends HashMap<String, Integer> {
      ARouter$$Group$$tiku$1(ARouter$$Group$$tiku group) {
        this.group = group;
        put("mode", 3);
        put("paper", 11);
        put("useTime", 4);
        put("paperContent", 11);
      }
      final ARouter$$Group$$tiku group;
    }
