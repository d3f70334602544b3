package unnamed;

/**
 * Run after sign-in when a points task asked for it: opens the points history.
 */
public class PendingHistoryOpen implements Runnable {
    public final PointTaskViewHolder holder;

    public PendingHistoryOpen(PointTaskViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.openPointsHistory();
    }
}
