package unnamed;

/**
 * Run after sign-in when a points task asked for it: opens the task centre.
 */
public class PendingTaskOpen implements Runnable {
    public final PointTaskViewHolder holder;

    public PendingTaskOpen(PointTaskViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.openTaskCenter();
    }
}
