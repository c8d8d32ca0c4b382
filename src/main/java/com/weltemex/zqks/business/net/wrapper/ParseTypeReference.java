/*
 * fastjson reads the generic supertype WrapperResponse<T> from this subclass for success parsing.
 */
package com.weltemex.zqks.business.net.wrapper;

import com.alibaba.fastjson.TypeReference;

class ParseTypeReference<T> extends TypeReference<WrapperResponse<T>> {
    final LifecycleResultCallback outer;

    ParseTypeReference(LifecycleResultCallback callback) {
        super();
        this.outer = callback;
    }
}
