/*
 * Defers a check-in: running it calls checkIn on the activity given to the constructor.
 */
package unnamed;

import com.obdeto.business_mine.point.home.PointActivity;

/**
 * 执行签到的任务
 */
public class CheckInRunnable implements Runnable{
    public PointActivity activity;

    public CheckInRunnable(PointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkIn();
    }
}
