/*
 * Checks at run time whether Android classes can be used, without throwing when they are missing.
 * isAndroidAvailable loads AndroidComponentsImpl by reading one of its static fields,
 * createDefaultComponents builds that class by reflection, and isMainLooperAvailable looks up
 * android.os.Looper by name and calls getMainLooper. Missing classes come back as false or null
 * rather than as exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class AndroidSupport {

    public static boolean isAndroidAvailable() {
        try {
            // Lets the compiler accept the catch clause below.
            //noinspection ConstantConditions
            if (false)
                throw new ClassNotFoundException();
            // Reading a static field loads the class.
            int probe = AndroidComponentsImpl.d;
            // Reaching this line means the probed class loaded and its static field could be read.
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // A class that cannot be found shows up as NoClassDefFoundError when the field is
            // read, so both error types mean Android is not available.
            return false;
        }
    }

    public static PlatformComponents createDefaultComponents() {
        try {
            int probe = AndroidComponentsImpl.d;
            // Calls the public no-argument constructor; the result is cast to PlatformComponents.
            return (PlatformComponents) AndroidComponentsImpl.class.getConstructor().newInstance();
        } catch (Throwable t) {
            // Catches every Throwable, so a missing class, a failing constructor or a failed cast
            // all end up as null.
            return null;
        }
    }

    /** Checks if Android main looper is available. */
    public static boolean isMainLooperAvailable() {
        boolean checkPassed = false;
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooperMethod = looperClass.getDeclaredMethod("getMainLooper");
            Object mainLooper = getMainLooperMethod.invoke(null);
            // If the Looper class exists but getMainLooper returns null, the check still fails.
            checkPassed = mainLooper != null;
        } catch (ClassNotFoundException
                 | NoSuchMethodException
                 | IllegalAccessException
                 | InvocationTargetException ignored) {
        }
        return checkPassed;
    }
}
