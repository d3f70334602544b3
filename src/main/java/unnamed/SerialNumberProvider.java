package unnamed;

import android.content.Context;
import android.os.Build;

/** The hardware serial number, where the app may read it; null otherwise. */
public final class SerialNumberProvider {

    private SerialNumberProvider() {
    }

    @SuppressWarnings("deprecation")
    public static String getSerialNumber(Context context) {
        String serial;
        try {
            serial = Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            return null;
        }
        return serial == null || Build.UNKNOWN.equals(serial) ? null : serial;
    }
}
