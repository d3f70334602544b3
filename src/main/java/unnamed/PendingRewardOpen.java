package unnamed;

/**
 * Run after sign-in when a points task asked for it: opens the reward centre.
 */
public class PendingRewardOpen implements Runnable {
    public final PointTaskViewHolder holder;

    public PendingRewardOpen(PointTaskViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.openRewardCenter();
    }
}
