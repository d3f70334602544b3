/*
 * Runnable that calls openServiceItem on the MeHomeViewHolder it was given, so that action can be
 * deferred until later.
 */
package unnamed;

import com.obdeto.business_mine.me_home.MeHomeViewHolder;

public class ServiceItemLoginTask implements Runnable {
    public MeHomeViewHolder meHome;

    public ServiceItemLoginTask(MeHomeViewHolder meHome) {
        this.meHome = meHome;
    }

    @Override
    public void run() {
        meHome.openServiceItem();
    }
}
