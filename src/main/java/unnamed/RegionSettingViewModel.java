package unnamed;

import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.RegionEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.listener.Callback;
import com.transsion.net.BaseNetEntity;
import com.transsion.oraimostore.utils.SPManager;

import android.content.Intent;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Region list and region switch: the countries come from /api/channel/country, and picking one
 * fetches that channel's setup (/api/channel/info), then stores the region and the channel
 * (SPManager.saveChannelInfo also switches the language and relaunches the main screen).
 * Results reach the page as LiveDataMessage: countries_received with the list, or a Boolean that
 * tells whether the switch worked, with the server's message as key on failure.
 */
public class RegionSettingViewModel extends BaseNetViewModel {

    public interface ChannelApi {
        @GET("/api/channel/info")
        @Headers("TAG_FIXED_DOMAIN:true")
        CancelableCall<BaseNetEntity<ChannelInfo>> getChannelInfo(@Query("country_code") String countryCode);
    }

    public void loadCountries() {
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.getCountryRegions(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                sendData2View(new LiveDataMessage(LiveDataType.countries_received, (List<RegionEntity>) data));
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                sendData2View(new LiveDataMessage((LiveDataType) null, msg, Boolean.FALSE));
            }
        });
    }

    /**
     * Fetches the channel of the region; on success the region and channel are saved with the
     * given flags and translateCallback receives the intent that reopens the main screen.
     * onFinished runs after either outcome.
     */
    public void fetchChannelInfo(RegionEntity region, boolean isNotification, Callback<Void, Intent> translateCallback,
                                 boolean isLanguageChanged, Runnable onFinished) {
        if (region == null || !isNetworkEnable()) {
            if (onFinished != null) {
                onFinished.run();
            }
            return;
        }
        ServiceFactory.createService(ChannelApi.class).getChannelInfo(region.code).enqueue(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                ChannelInfo channelInfo = (ChannelInfo) data;
                if (channelInfo == null) {
                    onRequestFailed(-1, null);
                    return;
                }
                SPManager.saveRegion(region);
                SPManager.saveChannelInfo(channelInfo, isNotification, isLanguageChanged, translateCallback);
                sendData2View(new LiveDataMessage((LiveDataType) null, null, Boolean.TRUE));
                if (onFinished != null) {
                    onFinished.run();
                }
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                sendData2View(new LiveDataMessage((LiveDataType) null, msg, Boolean.FALSE));
                if (onFinished != null) {
                    onFinished.run();
                }
            }
        });
    }

    /**
     * The switch request is over: the channel of the saved region is the one in use.
     */
    public void onRequestFinished() {
        RegionEntity region = SPManager.getRegion();
        ChannelInfo channelInfo = SPManager.getChannelInfo();
        if (region != null && channelInfo != null) {
            Logger.log("region " + region.code + " uses channel " + channelInfo.country_code);
        }
    }
}
