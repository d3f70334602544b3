/*
 * Saves and restores per-thread state for the ThreadContextElements in a CoroutineContext.
 * updateState returns a token: NO_THREAD_ELEMENTS, one element's saved value, or a ParameterBinder
 * holding a value per element. restoreState must later receive that same token with the same
 * context. The three lambdas are the step functions handed to the context's M.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadContextUtils {
    public static final SentinelSymbol NO_THREAD_ELEMENTS = new SentinelSymbol("NO_THREAD_ELEMENTS");
    public static final Function22 COUNT_ALL = (count, element) -> countAll(count, (CoroutineContext.Element) element);
    public static final Function22 FIND_ELEMENT = (found, element) -> findElement((ThreadContextElement) found, (CoroutineContext.Element) element);
    public static final Function22 MERGE_BINDER = (binder, element) -> mergeBinder((ParameterBinder) binder, (CoroutineContext.Element) element);

    /**
     * Keeps the first ThreadContextElement met and ignores any later ones.
     */
    public static ThreadContextElement findElement(ThreadContextElement threadContextElement, CoroutineContext.Element element) {
        if (threadContextElement != null) {
            return threadContextElement;
        }
        if (element instanceof ThreadContextElement) {
            return (ThreadContextElement) element;
        }
        return null;
    }

    /**
     * Starting from 0: no elements leave 0, one element returns that element itself, and a second
     * gives 2, a third 3, because a non-Integer count is read as 1.
     */
    public static Object countAll(Object obj, CoroutineContext.Element element) {
        if (element instanceof ThreadContextElement) {
            if (!(obj instanceof Integer)) {
                obj = null;
            }
            Integer count = (Integer) obj;
            int value = count != null ? count.intValue() : 1;
            if (value == 0) {
                return element;
            }
            return Integer.valueOf(value + 1);
        }
        return obj;
    }

    public static ParameterBinder mergeBinder(ParameterBinder parameterBinder, CoroutineContext.Element element) {
        if (element instanceof ThreadContextElement) {
            ThreadContextElement threadContextElement = (ThreadContextElement) element;
            parameterBinder.add(threadContextElement, threadContextElement.updateThreadContext(parameterBinder.target));
        }
        return parameterBinder;
    }

    /**
     * NO_THREAD_ELEMENTS does nothing, a ParameterBinder restores all its elements, and any other
     * token goes to the single element FIND_ELEMENT locates.
     */
    public static final void restoreState(CoroutineContext coroutineContext, Object obj) {
        if (obj == NO_THREAD_ELEMENTS) {
            return;
        }
        if (obj instanceof ParameterBinder) {
            ((ParameterBinder) obj).applyTo(coroutineContext);
            return;
        }
        Object element = coroutineContext.M(null, FIND_ELEMENT);
        element.getClass();
        ((ThreadContextElement) element).restoreThreadContext(coroutineContext, obj);
    }

    public static final Object initialState(CoroutineContext coroutineContext) {
        Object count = coroutineContext.M(0, COUNT_ALL);
        count.getClass();
        return count;
    }

    /**
     * A count of 0 yields NO_THREAD_ELEMENTS, two or more fill a ParameterBinder sized by the
     * count through MERGE_BINDER, and otherwise obj is the single element, whose own saved value
     * is returned.
     */
    public static final Object updateState(CoroutineContext coroutineContext, Object obj) {
        if (obj == null) {
            obj = initialState(coroutineContext);
        }
        if (obj == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (obj instanceof Integer) {
            return coroutineContext.M(new ParameterBinder(coroutineContext, ((Number) obj).intValue()), MERGE_BINDER);
        }
        obj.getClass();
        return ((ThreadContextElement) obj).updateThreadContext(coroutineContext);
    }
}
