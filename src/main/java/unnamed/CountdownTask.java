/*
 * Countdown listener tied to an AffiliateFragment. While its target time lies ahead, each tick
 * writes the remaining time into the fragment's day, hour, minute and second views. Once the
 * target is reached, it unregisters the fragment's key and has the fragment recompute its status.
 */
package unnamed;

public final class CountdownTask extends CountdownListener {
    public final AffiliateFragment owner;
    public final long targetTime;

    /**
     * The target goes to the superclass as well. The key is the fragment's timerKey, so the
     * fragment's removal by key finds this task.
     */
    public CountdownTask(long targetTime, AffiliateFragment owner, String key) {
        super(key, targetTime, null);
        this.targetTime = targetTime;
        this.owner = owner;
    }

    @Override
    public void onTick() {
        long target = this.targetTime;
        long now = System.currentTimeMillis();
        // Uses >=, so a tick landing exactly on the target ends the countdown.
        if (now >= target) {
            // Removal happens before applyStatus, because applyStatus may register a new task
            // under the same key, for example counting to the end once the start is reached.
            CountdownManager.getInstance().removeListenerByKey(
                    AffiliateFragment.getTimerKey(
                            this.owner
                    )
            );
            // Skipped while either time is null; only startCountdown sets them.
            if (AffiliateFragment.getStartTime(
                    this.owner
            ) != null && AffiliateFragment.getEndTime(
                    this.owner
            ) != null) {
                AffiliateFragment fragment = this.owner;
                Long time = AffiliateFragment.getStartTime(
                        this.owner
                );
                long start = time;
                time = AffiliateFragment.getEndTime(
                        this.owner
                );
                long end = time;
                AffiliateFragment.applyStatus(
                        fragment,
                        start,
                        end
                );
            }
        } else {
            // The four formatted parts are used in order as day, hour, minute and second.
            String[] result = TimeUtils.formatDuration(target - now);
            // Writes nothing when the fragment's binding is null.
            if ((FragmentActivityDetailBinding)AffiliateFragment.getBinding(
                    this.owner
            ) != null) {
                ((FragmentActivityDetailBinding)AffiliateFragment.getBinding(
                        this.owner
                )).countdownAffiliate.dayView.setText((CharSequence)result[0]);
                ((FragmentActivityDetailBinding)AffiliateFragment.getBinding(
                        this.owner
                )).countdownAffiliate.hourView.setText((CharSequence)result[1]);
                ((FragmentActivityDetailBinding)AffiliateFragment.getBinding(
                        this.owner
                )).countdownAffiliate.minuteView.setText((CharSequence)result[2]);
                ((FragmentActivityDetailBinding)AffiliateFragment.getBinding(
                        this.owner
                )).countdownAffiliate.secondView.setText((CharSequence)result[3]);
            }
        }
    }
}
