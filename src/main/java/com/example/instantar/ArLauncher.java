package com.example.instantar;

import android.content.Context;

import unnamed.ApiCode;
import unnamed.ReflectiveLauncher;

/**
 * Entry point of the AR viewer for callers outside this module: opens {@link MainActivity} with
 * a model URL, through the same reflective call the product page makes.
 */
public final class ArLauncher {
    public static final ArLauncher INSTANCE = new ArLauncher();

    private ArLauncher() {
    }

    public final void launchWithUrl(Context context, String url) {
        new ReflectiveLauncher().invoke(ApiCode.AR_MAIN_ACTIVITY_LAUNCH_WITH_URL, new Object[]{context, url});
    }
}
