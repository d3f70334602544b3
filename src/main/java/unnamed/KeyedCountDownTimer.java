package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Counts down to an end time once a second on the main thread, for one or more keys. Each tick
 * reports the time left and the whole span in milliseconds (the time left is -1 once the end has
 * passed, and the count stops), and the time left as "HH:mm:ss" text in the text colour. The end
 * time is a device-clock millisecond timestamp (the server's end time already moved by the
 * difference between the server's clock and this one).
 */
public class KeyedCountDownTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> running = new HashMap<>();
    private TickListener tickListener;
    private TimerTextListener textListener;
    private CountDownCallback callback;
    private int textColor = Color.BLACK;

    public KeyedCountDownTimer(Context context) {
    }

    public void setOnTickListener(TickListener listener) {
        this.tickListener = listener;
    }

    public void setTickListener(TickListener listener) {
        setOnTickListener(listener);
    }

    public void setListener(TickListener listener) {
        setOnTickListener(listener);
    }

    public void setCallback(CountDownCallback callback) {
        this.callback = callback;
    }

    public void setTextListener(TimerTextListener listener) {
        this.textListener = listener;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * Starts (or restarts) the count under key. startTime, when positive, is where the span
     * begins; otherwise it begins now. serverOffset is added to the device clock; prefix and
     * suffix wrap the text.
     */
    public void start(final String key, long startTime, final long endTime, int color, final long serverOffset,
                      long deadline, final String prefix, final String suffix) {
        stop(key);
        textColor = color;
        final long begin = startTime > 0 ? startTime : System.currentTimeMillis() + serverOffset;
        final long total = Math.max(0, endTime - begin);
        // onStart fires when the clock passes a start time that was still ahead, onFinish when the end passes.
        final boolean[] notStarted = {startTime > System.currentTimeMillis() + serverOffset};
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis() + serverOffset;
                if (notStarted[0] && now >= begin) {
                    notStarted[0] = false;
                    if (callback != null) {
                        callback.onStart();
                    }
                }
                long left = endTime - now;
                if (left < 0) {
                    running.remove(key);
                    report(key, -1, total, prefix, suffix);
                    if (callback != null) {
                        callback.onFinish();
                    }
                    return;
                }
                report(key, left, total, prefix, suffix);
                handler.postDelayed(this, 1000L);
            }
        };
        running.put(key, tick);
        tick.run();
    }

    public void startCountdown(String key, long startTime, long endTime, int color, long serverOffset,
                               long deadline, String prefix, String suffix) {
        start(key, startTime, endTime, color, serverOffset, deadline, prefix, suffix);
    }

    public void stop(String key) {
        Runnable tick = running.remove(key);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }

    public void cancel(String key) {
        stop(key);
    }

    public void cancelCountdown(String key) {
        stop(key);
    }

    private void report(String key, long left, long total, String prefix, String suffix) {
        if (tickListener != null) {
            tickListener.onTick(left, total, key);
        }
        if (textListener != null) {
            String time = format(Math.max(0, left));
            String text = (prefix == null ? "" : prefix) + time + (suffix == null ? "" : suffix);
            SpannableString spannable = new SpannableString(text);
            int start = prefix == null ? 0 : prefix.length();
            spannable.setSpan(new ForegroundColorSpan(textColor), start, start + time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textListener.onTextChanged(spannable);
        }
    }

    /** Milliseconds as "HH:mm:ss"; 90061000 gives "25:01:01". */
    public static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public interface TickListener {
        void onTick(long remaining, long total, String key);
    }

    public interface CountDownCallback {
        void onStart();

        void onFinish();
    }

    public interface TimerTextListener {
        void onTextChanged(CharSequence text);
    }
}
