/*
 * Immutable event with a type code and an optional untyped payload. The one-argument constructor
 * leaves the payload null, so receivers must cast it and check it for null.
 */
package com.weltemex.zqks.business.event;

/**
 * 反馈图片操作：type 1 添加图片，type 2 删除图片（data 为位置）
 */
public class PicActionEvent {

    private final int type;
    private final Object data;

    public PicActionEvent(int type) {
        this(type, null);
    }

    public PicActionEvent(int type, Object data) {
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
