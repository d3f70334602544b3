/*
 * Wraps a check-in holder so that its check-in click handling can run later as a Runnable.
 */
package unnamed;

public class CheckInLoginTask implements Runnable {
    public CheckInViewHolder holder;

    public CheckInLoginTask(CheckInViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.onCheckInClicked();
    }
}
