/*
 * Builds synthetic stack frames tagged with a coroutine marker, reusing the file and line of a
 * throwable's top frame.
 */
package unnamed;

public abstract class CoroutineStackTraces {

    public static final String COROUTINE_MARKER = "_COROUTINE";

    public static final StackTraceElement createStackFrame(Throwable throwable, String methodName) {
        return buildStackFrame(throwable, methodName);
    }

    public static final StackTraceElement buildStackFrame(Throwable throwable, String methodName) {
        // Takes the innermost frame, so an empty stack trace makes this throw.
        StackTraceElement element = throwable.getStackTrace()[0];
        return new StackTraceElement(COROUTINE_MARKER + "." + methodName, "_", element.getFileName(), element.getLineNumber());
    }
}
