package com.weltemex.zqks.module.main.view;

public interface LauncherListener {
    void setupTitle();

    void onGuideCompleted();
}
