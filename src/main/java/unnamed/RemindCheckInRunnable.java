package unnamed;

import com.obdeto.business_mine.point.home.PointActivity;

/**
 * Run after sign-in when the check-in reminder asked for it: sends the reminder setting again.
 */
public class RemindCheckInRunnable implements Runnable {
    public final PointActivity activity;

    public RemindCheckInRunnable(PointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.remindCheckIn();
    }
}
