package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvevio.business_common.widget.Countdown;

/**
 * Keeps the imperfect list's countdown in sight: once the list has scrolled past its countdown row,
 * a copy of that row, counting to the same times, shows in the container over the top of the list.
 */
public final class FloatFilterController {
    public final FrameLayout container;
    private ImperfectCountdownBinding floating;

    public FloatFilterController(FrameLayout container) {
        this.container = container;
        container.setVisibility(View.GONE);
    }

    /**
     * Told of every row the list binds; the countdown row hands its times to the floating copy.
     */
    public void attach(ViewGroup parent, View itemView) {
        View source = itemView.findViewById(R.id.countdown);
        if (!(source instanceof Countdown)) {
            return;
        }
        if (floating == null) {
            floating = ImperfectCountdownBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        }
        floating.countdown.setCountdown(((Countdown) source).startTime, ((Countdown) source).endTime);
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }
}
