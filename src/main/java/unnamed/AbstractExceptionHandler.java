/*
 * Coroutine context element that marks the thread a coroutine runs on with a tag string. As a
 * ThreadContextElement, updateThreadContext runs when the coroutine resumes on a thread and calls
 * reportException, which enters the tag in ThreadTags. restoreThreadContext runs when the
 * coroutine leaves the thread and calls handleResult, which exits ThreadTags. Subclasses that
 * override either hook should keep this enter/exit pairing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractExceptionHandler implements CoroutineContext.Element, ThreadContextElement {

    /**
     * One key is shared by every instance, so adding a second handler to a context replaces the
     * first.
     */
    public static final Key KEY = new Key(null);

    public final String tag;

    public AbstractExceptionHandler(@NonNull String str) {
        this.tag = str;
    }

    public void handleResult(@NonNull CoroutineContext coroutineContext, @NonNull Unit unit) {
        ThreadTags.INSTANCE.exit(Unit.INSTANCE);
    }

    @Override
    public Object updateThreadContext(@NonNull CoroutineContext coroutineContext) {
        // Enters the tag before returning; the Unit returned here is the state later handed to
        // restoreThreadContext.
        reportException(coroutineContext);
        return Unit.INSTANCE;
    }

    public void reportException(@NonNull CoroutineContext coroutineContext) {
        ThreadTags.INSTANCE.enter(this.tag);
    }

    public static final class Key implements CoroutineContext.Key {
        /**
         * Created with a null marker for KEY and simply delegates to the no-argument constructor.
         */
        public Key(DefaultConstructorMarker marker) {
            this();
        }

        public Key() {
        }
    }

    @Override
    @NonNull
    public CoroutineContext.Key getKey() {
        return KEY;
    }

    public Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    public CoroutineContext.Element get(@NonNull CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public void restoreThreadContext(@NonNull CoroutineContext context, @Nullable Object state) {
        // The state is whatever updateThreadContext returned, always Unit here, so the cast holds.
        // handleResult ignores it and only exits ThreadTags.
        handleResult(context, (Unit) state);
    }

    @NonNull
    public CoroutineContext minusKey(@NonNull CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }
}
