/*
 * Immutable pair of a type code and an untyped payload. Receivers must cast getData themselves.
 * The download passes the same params object it keeps updating.
 */
package com.weltemex.zqks.business.event;

/**
 * apk 下载事件：type 1 开始，2 进度，3 完成，4 失败；data 为 ApkDownloadParams
 */
public class ApkDownloadEvent {

    private final int type;
    private final Object data;

    public ApkDownloadEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
