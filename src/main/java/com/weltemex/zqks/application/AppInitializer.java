/*
 * Base for startup routines: it holds the Application given at construction, and subclasses do
 * their work in init().
 */
package com.weltemex.zqks.application;

import android.app.Application;

public abstract class AppInitializer {

    protected Application application;

    public AppInitializer(Application application) {
        this.application = application;
    }

    public abstract void init();
}
