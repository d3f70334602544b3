package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * Countdown of a crowdfunding campaign into one TextView: before the start (stage 1) it counts to
 * the start, while it runs (stage 2) to the end; afterwards it shows the end time. The countdown
 * times are on the device clock (already shifted by the server offset).
 */
public class CountdownHelper {
    public final KeyedCountDownTimer timer;
    public final String key;
    public final TextView countdownView;

    public CountdownHelper(Context context, String key, TextView countdownView) {
        this.timer = new KeyedCountDownTimer(context);
        this.key = key;
        this.countdownView = countdownView;
        timer.setTextListener(text -> countdownView.setText(text));
    }

    public void setListener(KeyedCountDownTimer.CountDownCallback callback) {
        timer.setCallback(callback);
    }

    public void setCountdown(int stage, String startTime, String endTime, long frontendStart, long frontendEnd, long startTimestamp, long endTimestamp) {
        int color = countdownView.getCurrentTextColor();
        if (stage == 1 && frontendStart > System.currentTimeMillis()) {
            timer.start(key, 0, frontendStart, color, 0L, 0L, startTime == null ? null : startTime + " ", null);
        } else if (stage == 2 && frontendEnd > System.currentTimeMillis()) {
            timer.start(key, frontendStart, frontendEnd, color, 0L, 0L, null, null);
        } else {
            cancel();
            countdownView.setText(endTime);
        }
    }

    public void cancel() {
        timer.cancel(key);
    }
}
