/*
 * Static helpers over a Firebase ComponentContainer that fetch a component, its provider, a
 * deferred handle or a set of components. The Class-based methods wrap the class with
 * Qualified.unqualified before the lookup, while getOptional and getSetInstances take a Qualified
 * key directly.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentLookup {

    @SuppressWarnings({"unchecked","rawtypes"})
    public static <T> T getOptional(ComponentContainer container, Qualified<T> qualifier) {
        // Returns null when the container gives no provider; otherwise the instance comes from
        // provider.get() at call time.
        Provider<T> provider = container.getProvider(qualifier);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @SuppressWarnings({"unchecked","rawtypes"})
    public static <T> T getInstance(ComponentContainer container, Class<T> clazz) {
        return (T) container.get(Qualified.unqualified(clazz));
    }

    @SuppressWarnings({"unchecked","rawtypes"})
    public static <T> Deferred<T> getDeferred(ComponentContainer container, Class<T> clazz) {
        return container.getDeferred(Qualified.unqualified(clazz));
    }

    @SuppressWarnings({"unchecked","rawtypes"})
    public static <T> Provider<T> getProvider(ComponentContainer container, Class<T> clazz) {
        return container.getProvider(Qualified.unqualified(clazz));
    }

    @SuppressWarnings({"unchecked","rawtypes"})
    public static <T> Set<T> getSetInstances(ComponentContainer container, Qualified<T> setQualifier) {
        // Resolves the set through its provider right away, so the result is the set as it stands
        // at this call.
        return container.setOfProvider(setQualifier).get();
    }

    @SuppressWarnings({"unchecked","rawtypes"})
    public static <T> Set<T> getSet(ComponentContainer container, Class<T> clazz) {
        return container.setOf(Qualified.unqualified(clazz));
    }

    @SuppressWarnings({"unchecked","rawtypes"})
    public static <T> Provider<Set<T>> getSetProvider(ComponentContainer container, Class<T> clazz) {
        return container.setOfProvider(Qualified.unqualified(clazz));
    }
}
