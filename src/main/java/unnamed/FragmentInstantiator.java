/*
 * Always throws Fragment.InstantiationException, joining className and details with no separator
 * and keeping cause.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentInstantiator {
    public static void throwInstantiationException(Object className, Object details, Exception cause) {
        throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + details, cause);
    }
}
