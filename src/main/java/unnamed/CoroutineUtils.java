/*
 * Static facade over CoroutineHelper. Each method forwards its arguments unchanged to the
 * CoroutineHelper method of the same name and returns that method's result, if it has one. Callers
 * can depend on this class while the behaviour stays in CoroutineHelper, and this class keeps no
 * state of its own.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineUtils {
    public static final boolean isActive(j61 context) {
        return CoroutineHelper.isActive(context);
    }

    public static final void complete(j61 context) {
        CoroutineHelper.complete(context);
    }

    public static final CancellableJob getOwner(j61 context) {
        return CoroutineHelper.getOwner(context);
    }

    public static final void start(CancellableJob job) {
        CoroutineHelper.start(job);
    }

    public static final void cancelScope(j61 context, CancellationException throwable) {
        CoroutineHelper.cancelScope(context, throwable);
    }

    /**
     * The mask and marker are passed through as given; nothing in this class reads them, and the
     * same holds for the other Default variants.
     */
    public static void cancelScopeDefault(j61 context, CancellationException throwable, int mask, Object marker) {
        CoroutineHelper.cancelScopeDefault(context, throwable, mask, marker);
    }

    public static final void logError(CancellableJob job, String msg, Throwable throwable) {
        CoroutineHelper.logError(job, msg, throwable);
    }

    public static void logErrorDefault(CancellableJob job, String msg, Throwable throwable, int mask, Object marker) {
        CoroutineHelper.logErrorDefault(job, msg, throwable, mask, marker);
    }

    /**
     * Neither the boolean nor the start value is checked here; the returned o12 is whatever
     * CoroutineHelper.launch produces.
     */
    public static final o12 launch(CancellableJob job, boolean secondaryCoroutine, mx3 start) {
        return CoroutineHelper.launch(job, secondaryCoroutine, start);
    }

    public static o12 launchDefault(CancellableJob job, boolean secondaryCoroutine, mx3 start, int mask, Object marker) {
        return CoroutineHelper.launchDefault(job, secondaryCoroutine, start, mask, marker);
    }

    public static final CommentActionListener2 getJob(CancellableJob job) {
        return CoroutineHelper.getJob(job);
    }

    public static CommentActionListener2 getJobDefault(CancellableJob job, int mask, Object marker) {
        return CoroutineHelper.getJobDefault(job, mask, marker);
    }

    /**
     * Returns the o12 that CoroutineHelper.attach gives back; this method does not compare it with
     * the one passed in.
     */
    public static final o12 attach(CancellableJob job, o12 disposable) {
        return CoroutineHelper.attach(job, disposable);
    }

}
