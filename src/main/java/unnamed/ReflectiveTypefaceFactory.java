/*
 * Supplies two steps for FontFamilyTypefaceFactory: finding a static Typeface method that takes an
 * array of the family class plus a String and two ints, and calling it with a single family.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Typeface creation based on a factory method of Typeface found through reflection.
 */
public class ReflectiveTypefaceFactory extends FontFamilyTypefaceFactory {
    @Override
    public Method obtainCreateFromFamiliesWithDefaultMethod(Class clazz) throws NoSuchMethodException {
        // Arrays are a special case where you can't just use Array.class
        Class arrayClass = Array.newInstance(clazz, 1).getClass();
        Method m = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault", arrayClass, String.class, int.class, int.class);

        // Without this, invoke would throw IllegalAccessException if the method is not public.
        m.setAccessible(true);

        return m;
    }

    @Override
    public Typeface createFromFamiliesWithDefault(Object instance) {
        // -1 is passed for both int parameters.
        Integer weight = -1;
        try {
            Object families = Array.newInstance(fontFamilyClass, 1);
            Array.set(families, 0, instance);

            return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, families, "sans-serif",
                    weight, weight);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Logger.logException(e);
        }
        // Null is returned only after a logged IllegalAccessException or
        // InvocationTargetException. Other exceptions, such as IllegalArgumentException, are not
        // caught.
        return null;
    }
}
