/*
 * Keeps one application Context for the whole process, set once by init, which also starts two
 * helpers; getContext reports an error and returns null before init.
 */
package unnamed;

import android.content.Context;

public abstract class AppContextHolder {
    public static Context context;

    public static boolean initialized;

    public static Context get() {
        return getContext();
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        ErrorReporter.report("u should init first");
        return null;
    }

    public static void init(Context context_) {
        if (context != null) {
            return;
        }
        // Stores the application context, not the caller's context. A second init call returns at
        // the check above and changes nothing.
        context = context_.getApplicationContext();
        
        NoOpInitializer.initialize();
        ActivityUtils.init(AppContextHolder.getContext());
        initialized = true;
    }


    /**
     * whether initialized
     */
    public static boolean isInitialized() {
        return initialized;
    }

}
