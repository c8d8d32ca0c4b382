package com.weltemex.zqks.module.tiku.fragment;

import com.scwang.smartrefresh.layout.a.j;

class TikuRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final TikuFragment fragment;

    TikuRefreshListener(TikuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(j refreshLayout) {
        // Pull-to-refresh reloads the whole list. presenter is read at call time, not when the
        // listener is built.
        fragment.presenter.loadPaperList();
    }
}
