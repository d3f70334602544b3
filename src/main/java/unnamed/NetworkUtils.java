/*
 * Reads the active network from the system ConnectivityManager and reduces it to two answers:
 * whether it is connected, and which NetworkType it is. Both public queries go through
 * activeNetwork, so a null context or a missing service reads the same as no network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The state of the active network connection. */
public final class NetworkUtils {

    /**
     * Each constant carries the code sent as the network parameter; none is 0, and it is also what
     * an unconnected network reports.
     */
    public enum NetworkType {
        none(0), wifi(1), mobile(2), other(3);

        /** The number sent as the "network" parameter (smart recommendations). */
        public final int code;

        NetworkType(int code) {
            this.code = code;
        }
    }

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected is reported as none, the same as having no
        // active network at all.
        if (info == null || !info.isConnected()) {
            return NetworkType.none;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            // Ethernet falls through to the wifi case, so both report code 1; any other connection
            // type becomes other, code 3.
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.wifi;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.mobile;
            default:
                return NetworkType.other;
        }
    }
}
