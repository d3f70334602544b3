/*
 * Holds a PointTaskViewHolder for later use; running it does nothing.
 */
package unnamed;

public class DeferredTask implements Runnable{

    public PointTaskViewHolder action;

    public DeferredTask(PointTaskViewHolder action) {
        this.action = action;
    }

    @Override
    public void run() {
    }
}
