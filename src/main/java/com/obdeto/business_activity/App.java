/*
 * Hands this Application to the shared context holder as soon as the process is created.
 */
package com.obdeto.business_activity;

import android.app.Application;

import unnamed.AppContextHolder;

/**
 * App 初始化
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
    }
}
