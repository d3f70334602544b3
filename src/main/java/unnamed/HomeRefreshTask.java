/*
 * Runnable wrapper: each run() calls refresh() on the HomeFragment held in the public homeFragment
 * field.
 */
package unnamed;

import com.obdeto.business_mine.me_home.HomeFragment;

public class HomeRefreshTask implements Runnable {
    public HomeFragment homeFragment;

    public HomeRefreshTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.homeFragment.refresh();
    }
}
