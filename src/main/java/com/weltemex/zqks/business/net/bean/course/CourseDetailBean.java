package com.weltemex.zqks.business.net.bean.course;

import java.io.Serializable;

/**
 * Detail of a course.
 */
public class CourseDetailBean implements Serializable {
}
