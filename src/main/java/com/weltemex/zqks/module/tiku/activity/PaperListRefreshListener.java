package com.weltemex.zqks.module.tiku.activity;

class PaperListRefreshListener implements com.scwang.smartrefresh.layout.b.b {
    final PaperListByClassIdActivity activity;

    PaperListRefreshListener(PaperListByClassIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Reads the activity's current page and classId when the event fires, so both must be set
        // before this runs.
        activity.presenter.loadByPair(activity.page, activity.classId, false);
    }
}
