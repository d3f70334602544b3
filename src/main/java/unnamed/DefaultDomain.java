package unnamed;

import com.garvevio.java_data.ChannelInfo;

/**
 * The shop address of the chosen channel (region), or null while none is chosen; UrlInterceptor
 * then keeps ApiUrls.baseUrl.
 */
public abstract class DefaultDomain {
    public static String getDefaultDomain() {
        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        if (channelInfo == null) {
            return null;
        }
        return channelInfo.base_url;
    }
}
