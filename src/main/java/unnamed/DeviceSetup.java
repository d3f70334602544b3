/*
 * Reads install state and country settings for device setup. One check decides whether a first-run
 * configuration step is needed. One lookup yields a country code and caches it in shared
 * preferences under key_device_country_code, so later calls return the stored value without
 * consulting the locale or telephony.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Locale;

public abstract class DeviceSetup {

    /**
     * Returns true only on a fresh install where neither a non-empty base URL nor non-empty
     * channel info is stored; a stored value that is not a String counts as absent.
     */
    public static boolean needsInitialConfig(Context context) {
        if (!isFreshInstall(context)) {
            return false;
        }
        Object baseUrl = SPUtil.get("key_base_url", "");
        Object channelInfo = SPUtil.get("key_channel_info", "");
        if (baseUrl instanceof String && StringUtils.isNotEmpty((String) baseUrl)) {
            return false;
        }
        return !(channelInfo instanceof String) || !StringUtils.isNotEmpty((String) channelInfo);
    }

    /**
     * Equal first-install and last-update times count as fresh, so any app update makes this
     * false; a failed package lookup also yields false.
     */
    public static boolean isFreshInstall(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static String getDeviceCountryCode(Context context) {
        try {
            Object countryCode = SPUtil.get("key_device_country_code", "");
            if (countryCode instanceof String && StringUtils.isNotEmpty((String) countryCode)) {
                Log.v("设备国家", String.format("device_country_code: [%s]", countryCode));
                return (String) countryCode;
            }
            // Lookup order is the stored value, then the default locale's country, then the
            // network country from telephony. The locale wins whenever it is non-empty, so
            // telephony is read only when the locale has no country.
            String country = Locale.getDefault().getCountry();
            if (StringUtils.isNotEmpty(country)) {
                Log.v("设备国家", String.format("country: [%s]", country));
                SPUtil.put("key_device_country_code", country);
                return country;
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String networkCountryIso = telephonyManager.getNetworkCountryIso();
                if (StringUtils.isNotEmpty(networkCountryIso)) {
                    Log.v("设备国家", String.format("cc: [%s]", networkCountryIso));
                    SPUtil.put("key_device_country_code", networkCountryIso);
                    return networkCountryIso;
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when every source is empty or any step throws. The empty result is not cached,
        // so the next call tries all sources again.
        Log.v("设备国家", String.format("empty: []"));
        Assertions.failIfEnabled();
        return "";
    }
}
