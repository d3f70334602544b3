/*
 * Runnable that calls onGptClick on the stored SettingActivity whenever it runs; the public field
 * may be reassigned before that.
 */
package unnamed;

import com.transsion.oraimostore.module.mine.view.SettingActivity;

public class GptClickRunnable implements Runnable {
    public SettingActivity mSettingActivity;

    public GptClickRunnable(SettingActivity settingActivity) {
        this.mSettingActivity = settingActivity;
    }

    @Override
    public void run() {
        this.mSettingActivity.onGptClick();
    }
}
