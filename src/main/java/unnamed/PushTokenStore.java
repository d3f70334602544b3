package unnamed;

import android.text.TextUtils;

import com.garvevio.business_common.utils.GetRequestHeader;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The first interceptor of the shop client: adds the common request headers (user agent,
 * language, country, currency, the bearer token, the push token) and the timestamp the -1000
 * handling compares with the last token refresh. It also keeps the device's push token.
 */
public class PushTokenStore implements Interceptor {
    /** The push token of this device, or null until the push service hands one over. */
    public static volatile String token;

    public static void save(String pushToken) {
        token = pushToken;
    }

    /** Whether this request goes to the domain set in LanguageConfig.customBaseUrl. */
    public static boolean shouldRewriteUrl(Interceptor.Chain chain) {
        return !TextUtils.isEmpty(LanguageConfig.customBaseUrl);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("User-Agent", GetRequestHeader.getUa());
        String lang = TextUtils.isEmpty(LanguageConfig.languageCode) ? GetRequestHeader.getLang() : LanguageConfig.languageCode;
        builder.header("x-language", lang);
        builder.header("x-country", GetRequestHeader.getCountryCode());
        String currency = GetRequestHeader.getCurrency();
        if (!TextUtils.isEmpty(currency)) {
            builder.header("x-currency", currency);
        }
        String auth = GetRequestHeader.getAuth();
        if (!TextUtils.isEmpty(auth)) {
            builder.header("Authorization", auth);
        }
        if (!TextUtils.isEmpty(token)) {
            builder.header("x-push-token", token);
        }
        builder.header("x-platform", "3");
        builder.header("timestamp", String.valueOf(System.currentTimeMillis()));
        return chain.proceed(builder.build());
    }
}
