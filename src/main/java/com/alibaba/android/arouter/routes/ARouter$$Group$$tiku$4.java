/*
 * Holds the extra type codes for the collection route: paper with 11 and categoryType with 3. Both
 * are put once, in the constructor.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Parameter types of /tiku/TiKuCollectionPage.
 */
class ARouter$$Group$$tiku$4 extends HashMap<String, Integer> {
      ARouter$$Group$$tiku$4(ARouter$$Group$$tiku group) {
        this.group = group;
        put("paper", 11);
        put("categoryType", 3);
      }
      final ARouter$$Group$$tiku group;
    }
