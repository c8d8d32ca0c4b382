/*
 * Runnable that passes a today-teacher result to the HomeDataPresenter's listener, and skips it
 * once the presenter is disposed.
 */
package com.weltemex.zqks.module.setting.loader;

import android.support.v4.app.Fragment;

import com.weltemex.zqks.business.net.bean.home.TodayRecommendTeacher;

class TodayTeacherDeliverTask implements Runnable{

    final HomeDataPresenter owner;
    final boolean success;
    final TodayRecommendTeacher teacher;
    final String message;

    TodayTeacherDeliverTask(HomeDataPresenter owner, boolean success, TodayRecommendTeacher teacher, String msg){
        this.owner = owner;
        this.success = success;
        this.teacher = teacher;
        this.message = msg;
    }

    @Override
    public void run() {
        if (owner.disposed) {
            return;
        }
        // A Fragment listener that is no longer added gets nothing; any other listener is called
        // whenever the presenter is not disposed.
        if (owner.listener instanceof Fragment && !((Fragment) owner.listener).isAdded()) {
            return;
        }

        owner.listener.onResult(success, teacher, message);

    }
}
