/*
 * Coroutine exception handler element that forwards each exception on the current thread, on API
 * levels 26 and 27 only. The target is the handler returned by Thread's
 * getUncaughtExceptionPreHandler method, which is found through reflection. The lookup runs once,
 * and its outcome, including failure, is cached in _preHandler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * On API 26 and 27, passes exceptions to the thread's uncaught exception pre-handler,
 * which is looked up once via reflection.
 */
public final class UncaughtPreHandlerReporter extends ContextElementBase implements ExceptionHandlerElement {

    public UncaughtPreHandlerReporter() {
        super(ExceptionHandlerElement.KEY);
    }

    // Resolved lazily; holds this until the lookup has run.
    private volatile Object _preHandler = this;

    public final Method findPreHandler() {
        Object value = this._preHandler;
        // Any value other than the sentinel is a finished lookup, either the Method or null, so a
        // failed lookup is never retried.
        if (value != this) {
            return (Method) value;
        }

        Method getUncaughtExceptionPreHandler = null;
        try {
            Method getUncaughtExceptionPreHandler2 = Thread.class
                .getDeclaredMethod("getUncaughtExceptionPreHandler", null);
            // Only a public static method is accepted because it is later invoked with a null
            // receiver.
            if (Modifier.isPublic(getUncaughtExceptionPreHandler2.getModifiers()) && Modifier
                .isStatic(getUncaughtExceptionPreHandler2.getModifiers())) {
                getUncaughtExceptionPreHandler = getUncaughtExceptionPreHandler2;
            }
        } catch (Throwable th) {

        }
        // Lookup errors are swallowed above, so they end up cached here as null.
        this._preHandler = getUncaughtExceptionPreHandler;

        return getUncaughtExceptionPreHandler;
    }

    /**
     * 处理异常
     *
     * @param context   异常上下文
     * @param exception 异常
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Method findPreHandler = findPreHandler();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = null;
                if (findPreHandler != null) {
                    // Both arguments are null: there is no receiver for the static call and there
                    // are no parameters.
                    Object invoke = findPreHandler.invoke(null, null);
                    uncaughtExceptionHandler2 = null;
                    if (invoke instanceof Thread.UncaughtExceptionHandler) {
                        uncaughtExceptionHandler2 = (Thread.UncaughtExceptionHandler) invoke;
                    }
                }
                if (uncaughtExceptionHandler2 != null) {
                    Thread currentThread = Thread.currentThread();
                    uncaughtExceptionHandler2.uncaughtException(currentThread, exception);
                }
            }
        } catch (Throwable thrown) {
            // Any failure from reflection or from the pre-handler itself is rethrown unchanged as
            // an unchecked throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
