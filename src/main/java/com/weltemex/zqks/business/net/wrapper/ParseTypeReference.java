package com.weltemex.zqks.business.net.wrapper;

import com.alibaba.fastjson.TypeReference;

/**
 * dispatchSuccess parses with this. It holds the callback that created it.
 */
class ParseTypeReference extends TypeReference {
    final LifecycleResultCallback outer;

    ParseTypeReference(LifecycleResultCallback callback) {
        super();
        this.outer = callback;
    }
}
