/*
 * Runnable that forwards run() to onInvoiceClick on the SettingActivity given at construction, so
 * that call can be passed wherever a Runnable is accepted.
 */
package unnamed;

import com.transsion.oraimostore.module.mine.view.SettingActivity;

public class InvoiceClickRunnable implements Runnable {
    public SettingActivity activity;

    public InvoiceClickRunnable(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.onInvoiceClick();
    }
}
