/*
 * Chooses which wb6 b builds: an er5 when the platform level is at least 34, otherwise the
 * parent's choice.
 */
package unnamed;

public class SdkAwareFactory extends ax3 {

    @Override
    public wb6 b() {
        if (isSdkAtLeast(34)) {
            return new er5();
        } else {
            return super.b();
        }
    }

    public final boolean isSdkAtLeast(int minSdkVersion) {
        Integer current = SdkVersion.sdkInt;
        // An unknown level counts as new enough, so off-device b also returns er5.
        return current == null || current >= minSdkVersion;
    }

    public static final class SdkVersion {

        public static final SdkVersion INSTANCE = new SdkVersion();

        public static final Integer sdkInt;

        static {
            Integer value;
            try {
                // Read once by reflection, so a JVM without android.os.Build yields null instead
                // of failing to load; non-positive values become null too.
                Object raw = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                value = (raw instanceof Integer) ? (Integer) raw : null;
            } catch (Throwable ignored) {
                value = null;
            }
            sdkInt = (value != null && value > 0) ? value : null;
        }
    }
}
