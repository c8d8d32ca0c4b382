package com.weltemex.zqks.business.net.bean.home;

import java.io.Serializable;

/**
 * The teacher recommended today.
 */
public class TodayRecommendTeacher implements Serializable {
}
