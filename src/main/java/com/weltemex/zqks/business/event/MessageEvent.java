/*
 * Immutable event that pairs a type code with a relation value, both ints returned unchanged by
 * their getters.
 */
package com.weltemex.zqks.business.event;

/**
 * 推送消息事件，type 4 为新消息（消息 tab 显示角标）
 */
public class MessageEvent {

    private final int type;
    private final int relation;

    public MessageEvent(int type, int relation) {
        this.type = type;
        this.relation = relation;
    }

    public int getType() {
        return type;
    }

    public int getRelation() {
        return relation;
    }
}
