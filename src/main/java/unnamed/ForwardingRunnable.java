/*
 * Runnable that calls openMsgCenter on the stored HomeSearchController each time it runs.
 */
package unnamed;

public class ForwardingRunnable implements Runnable {
    public HomeSearchController childPresenter;

    public ForwardingRunnable(HomeSearchController homeSearchController) {
        this.childPresenter = homeSearchController;
    }

    @Override
    public void run() {
        this.childPresenter.openMsgCenter();
    }
}
