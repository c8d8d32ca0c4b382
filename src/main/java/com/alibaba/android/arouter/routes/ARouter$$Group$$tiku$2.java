/*
 * A two-entry map of extra names to type codes for the tiku group, holding that group instance in
 * a final field.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

class ARouter$$Group$$tiku$2 extends HashMap<String, Integer> {
      ARouter$$Group$$tiku$2(ARouter$$Group$$tiku group) {
        this.group = group;
        put("currentPosition", 3);
        put("paperContent", 11);
      }
      final ARouter$$Group$$tiku group;
    }
