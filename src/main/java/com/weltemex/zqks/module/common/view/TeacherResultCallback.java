/*
 * Callback that reports a TodayRecommendTeacher result together with a success flag and a message.
 */
package com.weltemex.zqks.module.common.view;

import com.weltemex.zqks.business.net.bean.home.TodayRecommendTeacher;

public interface TeacherResultCallback {
    void onResult(boolean success, TodayRecommendTeacher teacher, String msg);
}
