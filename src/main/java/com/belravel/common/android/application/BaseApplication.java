/*
 * Stores itself in a static field in onCreate, before the superclass runs. getInstance returns
 * null until then.
 */
package com.belravel.common.android.application;

import android.app.Application;

/** The base of the running Application (the program's own extends it), reachable from anywhere. */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
