/*
 * Wraps a Runnable that process runs on the calling thread; a null action makes process do
 * nothing.
 */
package com.weltemex.zqks.business.event;

/**
 * 淘宝授权登录结果事件，携带由主页在主线程执行的后续动作
 */
public class AlibcLoginEvent {

    private final Runnable action;

    public AlibcLoginEvent(Runnable action) {
        this.action = action;
    }

    public void process() {
        if (action != null) {
            action.run();
        }
    }
}
