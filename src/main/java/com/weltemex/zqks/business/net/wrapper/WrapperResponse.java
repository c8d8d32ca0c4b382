/*
 * Envelope with code, msg and typed data that fastjson fills from a response; the dispatch code
 * reads only data.
 */
package com.weltemex.zqks.business.net.wrapper;

import java.io.Serializable;

public class WrapperResponse<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    public WrapperResponse(T data) {
        this.data = data;
    }

    public WrapperResponse() {

    }
}
