package unnamed;

import com.obdeto.business_mine.me_home.HomeFragment;

/**
 * Kept in OraimoStoreApp.pendingLoginHandle while the user signs in from the mine tab; run after
 * login, it opens the order tab it had picked.
 */
public class OrderTabLoginTask implements Runnable {
    public final HomeFragment homeFragment;

    public OrderTabLoginTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        homeFragment.openOrderTab();
    }
}
