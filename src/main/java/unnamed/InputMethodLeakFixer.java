/*
 * Lifecycle observer that, when its activity is destroyed, clears the input method manager's next
 * served view if the currently served view is detached from its window. Access to the hidden
 * fields mServedView, mNextServedView and mH goes through a ServedViewReflector. That reflector is
 * built once, lazily, and shared by all instances. If any of those fields is missing, a no-op
 * reflector is used and the observer does nothing. The check and the clearing both run while
 * holding the object stored in mH as a lock.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;

public final class InputMethodLeakFixer implements LifecycleEventObserver {
    public static final ReflectorHolder COMPANION = new ReflectorHolder(null);
    /**
     * Built on the first getReflector call and reused after that.
     */
    public static final LazyValue reflectorLazy = LazyUtils.lazy(InputMethodLeakFixer::createReflector);
    public final Activity activity;

    public InputMethodLeakFixer(Activity activity) {
        // getClass() here and in the other methods throws NullPointerException for a null
        // argument.
        activity.getClass();
        this.activity = activity;
    }

    public static ServedViewReflector createReflector() {
        try {
            // All three fields must exist; a single NoSuchFieldException falls back to the no-op
            // reflector.
            Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewField.setAccessible(true);
            Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedViewField.setAccessible(true);
            Field handlerField = InputMethodManager.class.getDeclaredField("mH");
            handlerField.setAccessible(true);
            return new FieldServedViewReflector(handlerField, servedViewField, nextServedViewField);
        } catch (NoSuchFieldException unused) {
            return NoopServedViewReflector.INSTANCE;
        }
    }

    public static final LazyValue getReflectorLazy() {
        return reflectorLazy;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        source.getClass();
        event.getClass();
        // Every event other than ON_DESTROY is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            Object systemService = this.activity.getSystemService("input_method");
            systemService.getClass();
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            ServedViewReflector reflector = COMPANION.getReflector();
            // A null lock, from the no-op reflector or a failed read, skips the whole step.
            Object lock = reflector.getHandlerLock(inputMethodManager);
            if (lock != null) {
                boolean clearNextServedView;
                synchronized (lock) {
                    View servedView = reflector.getServedView(inputMethodManager);
                    // Nothing is cleared when no view is served or when the served view is still
                    // attached to a window.
                    if (servedView == null) {
                        return;
                    }
                    if (servedView.isAttachedToWindow()) {
                        return;
                    }
                    clearNextServedView = reflector.clearNextServedView(inputMethodManager);
                }
                // isActive is called only after the field was set, and its result is not used.
                if (clearNextServedView) {
                    inputMethodManager.isActive();
                }
            }
        }
    }

    public static abstract class ServedViewReflector {
        public abstract boolean clearNextServedView(InputMethodManager inputMethodManager);

        public abstract Object getHandlerLock(InputMethodManager inputMethodManager);

        public abstract View getServedView(InputMethodManager inputMethodManager);

        /**
         * The marker overload only forwards to the no-argument constructor.
         */
        public ServedViewReflector(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public ServedViewReflector() {
        }
    }

    public static final class ReflectorHolder {
        public ReflectorHolder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public ReflectorHolder() {
        }

        public final ServedViewReflector getReflector() {
            return (ServedViewReflector) InputMethodLeakFixer.getReflectorLazy().getValue();
        }
    }

    public static final class FieldServedViewReflector extends ServedViewReflector {
        public final Field handlerField;
        public final Field nextServedViewField;
        public final Field servedViewField;

        public FieldServedViewReflector(Field handlerField, Field servedViewField, Field nextServedViewField) {
            super(null);
            handlerField.getClass();
            servedViewField.getClass();
            nextServedViewField.getClass();
            this.handlerField = handlerField;
            this.servedViewField = servedViewField;
            this.nextServedViewField = nextServedViewField;
        }

        @Override
        public Object getHandlerLock(InputMethodManager inputMethodManager) {
            inputMethodManager.getClass();
            try {
                // The handler object itself is returned and used as the lock;
                // IllegalAccessException gives null.
                return this.handlerField.get(inputMethodManager);
            } catch (IllegalAccessException unused) {
                return null;
            }
        }

        @Override
        public View getServedView(InputMethodManager inputMethodManager) {
            inputMethodManager.getClass();
            try {
                // A value that is not a View, or a failed read, gives null.
                return (View) this.servedViewField.get(inputMethodManager);
            } catch (ClassCastException unused) {
                return null;
            } catch (IllegalAccessException unused2) {
                return null;
            }
        }

        @Override
        public boolean clearNextServedView(InputMethodManager inputMethodManager) {
            inputMethodManager.getClass();
            try {
                // Returns whether the write succeeded, so the caller knows the field was cleared.
                this.nextServedViewField.set(inputMethodManager, null);
                return true;
            } catch (IllegalAccessException unused) {
                return false;
            }
        }
    }

    public static final class NoopServedViewReflector extends ServedViewReflector {
        /**
         * Every method of this reflector returns null or false, so onStateChanged stops at the
         * lock check.
         */
        public static final NoopServedViewReflector INSTANCE = new NoopServedViewReflector();

        public NoopServedViewReflector() {
            super(null);
        }

        @Override
        public Object getHandlerLock(InputMethodManager inputMethodManager) {
            inputMethodManager.getClass();
            return null;
        }

        @Override
        public View getServedView(InputMethodManager inputMethodManager) {
            inputMethodManager.getClass();
            return null;
        }

        @Override
        public boolean clearNextServedView(InputMethodManager inputMethodManager) {
            inputMethodManager.getClass();
            return false;
        }
    }
}
