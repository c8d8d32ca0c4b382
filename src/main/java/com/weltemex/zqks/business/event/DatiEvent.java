/*
 * Event with a type code and an optional payload of any type. The typed getters return the payload
 * only when its runtime type matches, and a fallback otherwise. A consumed flag can be set and
 * cleared.
 */
package com.weltemex.zqks.business.event;

/**
 * 答题事件。type：1 答对，2 答错，3 答对的错题（data 为 TimuEntity），4 收藏变化，5 收藏清空，
 * 6 错题清空，7 做题记录清空，8 做题记录保存
 */
public class DatiEvent {

    private final int type;
    private final Object data;
    /**
     * Starts false. Only consume, refresh and notifyChanged change it, and no getter here reads
     * it.
     */
    private boolean consumed;

    public DatiEvent(int type) {
        this(type, null);
    }

    public DatiEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    /**
     * getAction is another name for the type code.
     */
    public int getAction() {
        return getType();
    }

    public Object getData() {
        return data;
    }

    /**
     * The data as a position, or -1 when the data is not an int.
     */
    public int getPosition() {
        // An Integer payload is unboxed; any other payload, including null, gives -1.
        return data instanceof Integer ? (Integer) data : -1;
    }

    /**
     * The data as text, or null when the data is not a String.
     */
    public String getMsg() {
        return data instanceof String ? (String) data : null;
    }

    public String getName() {
        return getMsg();
    }

    /**
     * Marks the event as handled.
     */
    public void consume() {
        consumed = true;
    }

    /**
     * Marks the event as not handled again.
     */
    public void refresh() {
        consumed = false;
    }

    public void notifyChanged() {
        refresh();
    }
}
