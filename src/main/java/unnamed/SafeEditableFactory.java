/*
 * An Editable.Factory singleton that builds editables through ReflectionUtil when the hidden
 * DynamicLayout$ChangeWatcher class can be loaded, and otherwise falls back to the platform
 * factory.
 */
package unnamed;

import android.text.Editable;

public final class SafeEditableFactory extends Editable.Factory {

    public static volatile Editable.Factory instance;
    public static Class changeWatcherClass;
    public static final Object LOCK = new Object();

    /**
     * Each construction rewrites the static changeWatcherClass. A failed lookup leaves it null,
     * and newEditable then uses super.
     */
    public SafeEditableFactory() {
        try {
            // Hidden framework class, looked up reflectively
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SafeEditableFactory.class.getClassLoader());
        } catch (Throwable unused) {
        }
    }

    /**
     * Double-checked locking: the volatile field lets threads that skip the lock see the fully
     * built instance.
     */
    public static Editable.Factory getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SafeEditableFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        if (changeWatcherClass != null) {
            return ReflectionUtil.createEditable(changeWatcherClass, source);
        }

        return super.newEditable(source);
    }
}
