/*
 * Wraps the fragment's requestCheckout call as a Runnable, so it can be passed wherever a task is
 * expected.
 */
package unnamed;

public class DelegatingRunnable implements Runnable {
    public PointProductDetailFragment target;

    public DelegatingRunnable(PointProductDetailFragment target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.requestCheckout();
    }
}
