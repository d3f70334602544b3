package unnamed;

import com.obdeto.business_mine.me_home.MeHomeViewHolder;

/**
 * Runnable that calls openServiceItem on meHome, which must be non-null when it runs.
 */
public class MeHomeRefreshTask2 implements Runnable {
    public MeHomeViewHolder meHome;

    public MeHomeRefreshTask2(MeHomeViewHolder meHome) {
        this.meHome = meHome;
    }

    @Override
    public void run() {
        meHome.openServiceItem();
    }
}
