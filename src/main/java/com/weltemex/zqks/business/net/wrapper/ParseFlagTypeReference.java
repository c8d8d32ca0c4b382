/*
 * fastjson reads the generic supertype WrapperResponse<T> from this subclass for flagged-result
 * parsing.
 */
package com.weltemex.zqks.business.net.wrapper;

import com.alibaba.fastjson.TypeReference;

class ParseFlagTypeReference<T> extends TypeReference<WrapperResponse<T>> {
    final LifecycleResultCallback outer;

    ParseFlagTypeReference(LifecycleResultCallback callback) {
        super();
        this.outer = callback;
    }
}
