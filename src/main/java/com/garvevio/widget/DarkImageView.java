/*
 * Forwards configuration changes to the listener set through setLoad, sending the opposite of the
 * night-mode bit. The callback runs on every configuration change this view receives, whatever
 * changed, and it never runs before the first such change.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 配置变化时根据当前是否为夜间模式回调监听器，回调参数为非夜间模式时为true
 */
public class DarkImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * 通过setLoad设置
     */
    public OnNightModeListener listener;

    public DarkImageView(Context context) {
        super(context);
    }

    public DarkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DarkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flag is inverted before dispatch: true is passed to the listener when the device is not
     * in night mode.
     */
    public final void dispatchNightMode(boolean nightMode) {
        OnNightModeListener listener = this.listener;
        if (listener == null) {
            return;
        }
        listener.onNightModeChanged(this, !nightMode);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the night bits of uiMode are checked; both UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED count as not night.
        dispatchNightMode((newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks.
     */
    public void setLoad(OnNightModeListener listener) {
        this.listener = listener;
    }

    public interface OnNightModeListener {

        void onNightModeChanged(ImageView imageView, boolean oldNightMode);
    }
}
