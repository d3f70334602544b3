/*
 * Computes, once at class load, a boundary stack frame from StackFrames and two class names, each
 * falling back to a fixed name when looking it up throws.
 */
package unnamed;

public abstract class DebugStackTrace {

    public static final StackTraceElement captureSite = new StackFrames().boundaryFrame();

    public static final java.lang.String baseContinuationName;
    public static final java.lang.String recoveryName;

    /**
     * Returns the given throwable unchanged.
     */
    public static final Throwable unwrapThrowable(Throwable e) {
        return e;
    }


    static {
        Object d;
        try {
            KotlinResult.Companion companion = KotlinResult.Companion;
            d = KotlinResult.box(BaseContinuation.class.getCanonicalName());
        } catch (Throwable e) {
            KotlinResult.Companion companion = KotlinResult.Companion;
            d = KotlinResult.box(Results.createFailure(e));
        }

        // A boxed failure means the lookup threw, so the fixed name is used; otherwise the box
        // holds the String name.
        String value = (String) (KotlinResult.exceptionOrNull(d) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : d);
        baseContinuationName = value;

        Object d2;
        try {
            d2 = KotlinResult.box(DebugStackTrace.class.getCanonicalName());
        } catch (Throwable e) {
            KotlinResult.Companion companion = KotlinResult.Companion;
            d2 = KotlinResult.box(Results.createFailure(e));
        }

        // Same fallback as above, for this class's own name.
        String value2 = (String) (KotlinResult.exceptionOrNull(d2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : d2);
        recoveryName = value2;
    }
}
