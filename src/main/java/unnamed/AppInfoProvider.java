/*
 * Serves facts about the running app from one shared instance. Each context-based answer reads the
 * context from AppContextHolder at call time rather than storing it, so it follows whatever
 * context the holder has then.
 */
package unnamed;

import android.content.Context;

/**
 * Facts about the running app: its context, id, cache folder, device serial number and log tag.
 */
public final class AppInfoProvider {
    /**
     * Created once when the class loads; getInstance and get both return this same object.
     */
    private static final AppInfoProvider INSTANCE = new AppInfoProvider();

    private AppInfoProvider() {
    }

    public static AppInfoProvider getInstance() {
        return INSTANCE;
    }

    public static AppInfoProvider get() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder.get();
    }

    public String getAppId() {
        return getContext().getPackageName();
    }

    public String getCachePath() {
        return getContext().getCacheDir().getAbsolutePath();
    }

    public String getSerialNumber() {
        return SerialNumberProvider.getSerialNumber(getContext());
    }

    /**
     * A constant that does not depend on the context.
     */
    public String getTag() {
        return "OraimoStore";
    }
}
