/*
 * Static pass-throughs that send exception handling to CoroutineExceptionHandling and observer
 * resumption to ResumeHelper, returning results unchanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

public abstract class CoroutineBridge {

    public static final void handleException(Deferred2 deferred2, Throwable throwable) {
        CoroutineExceptionHandling.handle(deferred2, throwable);
    }

    public static final Object resumeCoroutine(Observer observer, Object obj) {
        return ResumeHelper.resume(observer, obj);
    }
}
