/*
 * Shows a day, hour, minute and second countdown toward a start or an end time, and posts phase
 * changes on EventBus. setCountdown picks the target: the start while it is still ahead, otherwise
 * the end. It then sets the label, draws once and registers a new listener with the shared
 * CountdownManager. Each tick calls updateDisplay with that target. When a passed start target
 * still has the end ahead, updateDisplay calls setCountdown again to switch to the end phase. The
 * timer field holds the listener this view owns; it is re-added on attach and removed on detach.
 */
package com.garvevio.business_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.java_data.entity.EventOwner;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import java.math.BigDecimal;

import unnamed.CountdownBinding;
import unnamed.CountdownListener;
import unnamed.CountdownManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.StringResources;
import unnamed.TimeUtils;

public class Countdown extends ConstraintLayout {
    public final CountdownBinding binding;

    public Countdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CountdownBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The listener this view currently owns. It is null before the first setCountdown and after a
     * countdown that was already over when set. It is not cleared on detach, so onAttachedToWindow
     * can register it again.
     */
    public CountdownListener timer;

    /**
     * Lets the anonymous listener redraw against the target it captured when it was created.
     */
    public static void tick(Countdown countdown, CountdownListener timer, long destinationTimestamp) {
        countdown.updateDisplay(timer, destinationTimestamp);
    }

    /**
     * Kept so updateDisplay can check, once a start target has passed, whether the end is still
     * ahead.
     */
    public long startTime, endTime;

    public CountdownListener createTimer(long destinationTimestamp) {
        // The listener id comes from this view's identity hash, and the target is captured in the
        // listener. A new target therefore needs a new listener rather than a changed one.
        timer = new CountdownListener(String.valueOf(hashCode()), destinationTimestamp, null) {

            @Override
            public void onTick() {
                Countdown.tick(Countdown.this, this, destinationTimestamp);
            }
        };
        return timer;
    }


    public void setCountdown(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        long currentTimestamp = System.currentTimeMillis();
        // Both times are already past. The old listener is dropped and the display is drawn
        // against this same moment, which updateDisplay treats as ended, or as zero time left
        // within the same millisecond. The event posted here carries no owner, unlike the one
        // updateDisplay posts.
        if (startTime <= currentTimestamp && endTime <= currentTimestamp) {
            CountdownManager.getInstance().removeListener(timer);
            timer = null;
            updateDisplay(null, currentTimestamp);
            EventBus.getDefault().post(new BaseEvent<>(EventType.Product_detail_imperfect_count_down_end));
        } else {
            long destinationTimestamp;
            // A start still ahead wins even when an end is set. For example, start in 2 h and end
            // in 5 h counts down 2 h under starts_in. Otherwise the start has passed and the end
            // is the target.
            if (startTime > currentTimestamp) {
                binding.endsIn.setText(getContext().getString(StringResources.starts_in));
                destinationTimestamp = startTime;
            } else {
                binding.endsIn.setText(getContext().getString(StringResources.ends_in));
                destinationTimestamp = endTime;
            }
            // Draw now so the fields aren't blank until the first tick. Removing the previous
            // listener before adding the new one keeps this view from being ticked toward two
            // targets.
            updateDisplay(null, destinationTimestamp);
            CountdownManager.getInstance().removeListener(timer);
            CountdownManager.getInstance().addListener(createTimer(destinationTimestamp));
        }
    }

    /**
     * Renders the time left to destinationTimestamp, or handles that target having passed. timer
     * is the listener to unregister when the countdown ends; it is null when called from
     * setCountdown.
     */
    public final void updateDisplay(CountdownListener timer, long destinationTimestamp) {
        long currentTimestamp = System.currentTimeMillis();
        long delta = destinationTimestamp - currentTimestamp;
        if (delta < 0) {
            // The start target just passed and the end is still ahead. setCountdown(0, endTime)
            // sees a start in the past, so it switches to ends_in with a new listener, and a
            // started event tagged with the context's hash is posted.
            if (endTime > currentTimestamp) {
                setCountdown(0, endTime);
                if (getContext() != null)
                    EventBus.getDefault().post(new BaseEvent<>(EventType.Product_detail_imperfect_count_down_started, new EventOwner(getContext().hashCode(), '0')));
            } else {
                // Ended: an owner-tagged end event is posted, all four fields show 00 and the
                // ticking listener is unregistered. All of this is skipped when there is no
                // context.
                if (getContext() != null) {
                    EventBus.getDefault().post(new BaseEvent<>(EventType.Product_detail_imperfect_count_down_end, new EventOwner(getContext().hashCode(), '0')));
                    binding.dayValue.setText("00");
                    binding.hourValue.setText("00");
                    binding.minuteValue.setText("00");
                    binding.secondValue.setText("00");
                    CountdownManager.getInstance().removeListener(timer);
                }
            }
        } else {
            // The formatted array is read as day, hour, minute and second in positions 0 to 3.
            String[] time = TimeUtils.formatDuration(delta);
            // Days are capped for display: a day part of 120 shows 99+, while 99 shows 99.
            // isNumber is checked first, so a day part it rejects is shown as it stands without
            // reaching the BigDecimal parse.
            if (StringUtils.isNumber(time[0]) && new BigDecimal(time[0]).compareTo(new BigDecimal(99)) > 0) {
                binding.dayValue.setText("99+");
            } else
                binding.dayValue.setText(time[0]);
            binding.hourValue.setText(time[1]);
            binding.minuteValue.setText(time[2]);
            binding.secondValue.setText(time[3]);
        }
    }

    public void cancel() {
        // Unregisters the listener but keeps the field, so attaching the view again resumes the
        // same countdown.
        CountdownManager.getInstance().removeListener(timer);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer != null) {
            // Registers the kept listener again, resuming against the target it was created with.
            CountdownManager.getInstance().addListener(timer);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }
}
