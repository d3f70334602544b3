/*
 * Immutable holder of a DRM scheme UUID, its data bytes and a secure-decryption flag, with a
 * device check computed once when the class loads.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

public final class DrmSchemeData implements DrmScheme {

    public static final boolean isAmazonFireTv;

    public final UUID uuid;
    /**
     * Stored as passed in; the constructor does not copy the array.
     */
    public final byte[] data;
    public final boolean secureDecryption;

    // Matches the Amazon Fire TV models AFTM and AFTB
    private static boolean isAmazonFireTv() {
        boolean isValidBuild = false;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String str = Build.MODEL;
            if ("AFTM".equals(str) || "AFTB".equals(str)) {
                isValidBuild = true;
            }
        }
        return isValidBuild;
    }

    /**
     * Defaults secureDecryption to false.
     */
    public DrmSchemeData(UUID uuid, byte[] data) {
        this(uuid, data, false);
    }

    public DrmSchemeData(UUID uuid, byte[] data, boolean secureDecryption) {
        this.uuid = uuid;
        this.data = data;
        this.secureDecryption = secureDecryption;
    }

    static {
        // Build values are read once here, so the flag stays fixed for the life of the process.
        isAmazonFireTv = isAmazonFireTv();
    }

}
