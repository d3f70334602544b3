package unnamed;

/**
 * When run, calls onCheckInClicked on the held holder.
 */
public class TaskRunner2 implements Runnable {
    public CheckInViewHolder task;

    public TaskRunner2(CheckInViewHolder task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onCheckInClicked();
    }
}
