/*
 * Shares one zero-length StackTraceElement array, so callers needing an empty trace need not
 * allocate one.
 */
package unnamed;

public abstract class EmptyStackTraceKt {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final StackTraceElement[] getEmptyStackTrace() {
        return EMPTY_STACK_TRACE;
    }
}
