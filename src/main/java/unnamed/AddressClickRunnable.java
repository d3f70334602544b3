/*
 * A Runnable that calls onAddressClick on the settings screen it holds each time it runs.
 */
package unnamed;

import com.transsion.oraimostore.module.mine.view.SettingActivity;

public class AddressClickRunnable implements Runnable {

    public SettingActivity activity;

    public AddressClickRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity field must be non-null when this runs.
        activity.onAddressClick();
    }
}
