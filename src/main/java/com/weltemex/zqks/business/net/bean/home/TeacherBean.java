/*
 * Serializable holder of a teacher known only by teacherId, a string that stays null until set.
 */
package com.weltemex.zqks.business.net.bean.home;

import java.io.Serializable;

/**
 * A teacher of the teacher lists.
 */
public class TeacherBean implements Serializable {

    private String teacherId;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
