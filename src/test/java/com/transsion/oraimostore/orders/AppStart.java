package com.transsion.oraimostore.orders;

import android.app.Application;

import com.transsion.basic.utils.SPUtil;

import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityUtils;
import unnamed.AppContextHolder;

/**
 * The part of OraimoStoreApp.onCreate the order, review and wishlist screens rest on (its shop
 * client, context holders and storage), for tests run on a plain Application: the SDK start-up
 * of onCreate (Firebase, TikTok) is left out.
 */
final class AppStart {
    private AppStart() {
    }

    static Application init() throws ClassNotFoundException {
        Class.forName("com.transsion.oraimostore.module.OraimoStoreApp");
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityUtils.init(app);
        SPUtil.init(app, "oraimo store");
        return app;
    }
}
