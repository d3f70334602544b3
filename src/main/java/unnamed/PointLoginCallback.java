package unnamed;

/**
 * Kept in OraimoStoreApp.pendingLoginHandle while the user logs in from the home header's points
 * entry; run after a successful login, it opens the points home.
 */
public class PointLoginCallback implements Runnable {
    public final HomeSearchController controller;

    public PointLoginCallback(HomeSearchController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.openPointPage();
    }
}
