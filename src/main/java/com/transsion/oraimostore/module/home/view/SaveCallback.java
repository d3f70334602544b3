/*
 * Receives the result of saving to a stream from the product detail page. onMessage posts a
 * success toast and onEvent a retry toast to the activity's handler, then each closes the stream
 * and ignores close errors. onDone and onCode do nothing.
 */
package com.transsion.oraimostore.module.home.view;

import java.io.OutputStream;

import unnamed.StatusCallback;
import unnamed.StringResources;
import unnamed.ToastUtil;

public class SaveCallback implements StatusCallback {
    public final ProductDetailActivity activity;
    public final OutputStream stream;

    public SaveCallback(ProductDetailActivity activity, OutputStream stream) {
        this.activity = activity;
        this.stream = stream;
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onCode(int index) {
    }

    @Override
    public void onMessage(String message) {
        activity.mHandler.post(() -> ToastUtil.show(activity.getString(StringResources.save_success)));
        try {
            stream.close();
        } catch (Exception e) {
        }
    }

    @Override
    public void onEvent(int reason, String message) {
        activity.mHandler.post(() -> ToastUtil.show(activity.getString(StringResources.operation_failed_retry)));
        try {
            stream.close();
        } catch (Exception e) {
        }
    }
}
