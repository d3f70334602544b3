/*
 * Coroutine context element, found under the shared Key, that sends error handling and trace
 * queries to a ComposeSession. handleError passes the throwable to ComposeErrorCatcher together
 * with a lambda that resolves the given object through the session, and returns the catcher's
 * answer. getTrace and isTracing read the session directly, and fold, get, plus and minusKey use
 * the standard Element defaults.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CompositionErrorElement implements ComposeErrorHandler, ComposeContextProvider, CoroutineContext.Element {
    /**
     * A single static key serves every instance, so a context lookup by Key returns whichever
     * element of this class the context holds.
     */
    public static final CompositionErrorKey Key = new CompositionErrorKey(null);
    public final ComposeSession session;

    public CompositionErrorElement(ComposeSession session) {
        this.session = session;
    }

    public static final ComposeResult resolveDelegate(CompositionErrorElement f, Object obj) {
        return f.session.resolve(obj);
    }

    @Override
    public Object fold(Object obj, Function2 s) {
        return CoroutineContext.Element.DefaultImpls.fold(this, obj, s);
    }

    @Override
    public boolean handleError(Throwable e, final Object obj) {
        // The lambda defers resolution, so the session resolves obj only if the catcher invokes
        // it.
        if (ComposeErrorCatcher.handle(e, () -> resolveDelegate(this, obj))) {
            return true;
        }
        return false;
    }

    @Override
    public List getTrace(Integer num) {
        return session.currentTrace();
    }

    @Override
    public boolean isTracing() {
        return session.isTracing();
    }

    @Override
    public CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key k) {
        return CoroutineContext.Element.DefaultImpls.get(this, k);
    }

    public static final class CompositionErrorKey implements CoroutineContext.Key {
        /**
         * Overload taking the Kotlin default-constructor marker; it delegates to the no-argument
         * constructor.
         */
        public CompositionErrorKey(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public String toString() {
            return "CompositionErrorContext";
        }

        public CompositionErrorKey() {
        }
    }

    @Override
    public CoroutineContext plus(CoroutineContext j) {
        return CoroutineContext.Element.DefaultImpls.plus(this, j);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key k) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, k);
    }
}
