/*
 * Runnable holding a PointTaskViewHolder reference; its run body is empty.
 */
package unnamed;

public class ActionTask implements Runnable {
    public ActionTask(PointTaskViewHolder owner) {
        this.owner = owner;
    }

    public PointTaskViewHolder owner;

    @Override
    public void run() {
    }
}
