/*
 * Callback pair that reports a course-detail load and a video load, each with a success flag, the
 * loaded bean and a message.
 */
package com.weltemex.zqks.module.common.view;

import com.weltemex.zqks.business.net.bean.course.CourseDetailBean;
import com.weltemex.zqks.business.net.bean.course.VideoBean;

public interface CourseResultCallback {
    void onCourseResult(boolean success, CourseDetailBean bean, String msg);
    void onVideoResult(boolean success, VideoBean bean, String msg);
}
