/*
 * Callback that RegionSettingActivity passes to its channel-info request. When called with
 * intents, it puts a fixed launch-source extra on the first one and returns null.
 */
package com.transsion.oraimostore.module.account.view;

import android.content.Intent;

import com.garvevio.java_data.listener.Callback;

import unnamed.CallbackUtils;

public class LaunchSourceCallback implements Callback {

    public final RegionSettingActivity activity;

    public LaunchSourceCallback(final RegionSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * A null or missing first intent makes this a no-op.
     */
    public Void addLaunchSource(final Intent... arg) {
        final Intent intent = (Intent) getFirst(arg);
        if (intent == null) {
            return null;
        }
        intent.putExtra("BUNDLE_KEY_LAUNCH_SOURCE", "\u57ce\u5357\u8857\u9053");
        return null;
    }

    @Override
    public Object getFirst(Object... os) {
        return CallbackUtils.getFirst(this, os);
    }

    @Override
    public Object onCall(Object[] os) {
        return addLaunchSource((Intent[]) os);
    }
}
