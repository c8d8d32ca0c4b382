package com.weltemex.zqks.business.net.bean.course;

import java.io.Serializable;

/**
 * A video of a course.
 */
public class VideoBean implements Serializable {
}
