package unnamed;

import android.content.Context;
import android.content.Intent;

import com.garvevio.java_data.RegionEntity;
import com.garvevio.java_data.listener.Callback;

/**
 * First-run agreement: the region shown at start is the one stored before (null on a first run),
 * and agreeing fetches and stores that region's channel, which opens the main screen.
 */
public class InstructionViewModel extends RegionSettingViewModel {

    public RegionEntity getLocalRegion(Context context) {
        return RegionStorage.loadRegion();
    }

    /**
     * isLanguageChanged true makes the channel's default language current and relaunches the
     * main screen; attachCallback gets that intent first.
     */
    public void selectRegion(RegionEntity region, boolean isLanguageChanged, Callback<Void, Intent> attachCallback) {
        fetchChannelInfo(region, true, attachCallback, isLanguageChanged, null);
    }
}
