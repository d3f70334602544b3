package unnamed;

import com.obdeto.business_mine.me_home.HomeFragment;

/**
 * Kept in OraimoStoreApp.pendingLoginHandle while the user signs in from the mine tab; run after
 * login, it opens the owned-products page.
 */
public class OwnLoginTask implements Runnable {
    public final HomeFragment homeFragment;

    public OwnLoginTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        homeFragment.openOwnPage();
    }
}
