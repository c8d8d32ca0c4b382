package com.weltemex.zqks.module.tiku.activity;

/**
 * Keeps the activity reference but never uses it.
 */
class DatikaRefreshListener implements com.scwang.smartrefresh.layout.b.b {
    final DatikaActivity activity;

    DatikaRefreshListener(DatikaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // 刷新时不做处理
    }
}
