package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets through one click per {@link #INTERVAL} ms and drops the repeats in between.
 * Subclasses override the hook their code names; each hook, unless overridden, hands on to the next one.
 */
public abstract class ClickListener implements View.OnClickListener {
    public static final long INTERVAL = 500L;

    private long lastClickTime = -INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
        onClicked(v);
    }

    public void onClicked(View v) {
        onViewClicked(v);
    }

    public void onViewClicked(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
        onSafeClick(v);
    }

    public void onSafeClick(View v) {
    }
}
