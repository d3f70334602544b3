/*
 * Chooses the lifecycle observer for a target. A target that already is a j or OwnerInterface is
 * returned or wrapped at once, and any other class is classified once as using generated adapters
 * or the reflective q. Classification first tries an adapter class named after the class itself.
 * It then collects the generated adapters of GeneratedObserver supertypes, and both results are
 * cached in shared static maps.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.j;
import androidx.lifecycle.q;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves the {@link j} observer for a given target, using generated adapters where available.
 */
public final class GeneratedAdapterResolver {

    public static final GeneratedAdapterResolver INSTANCE = new GeneratedAdapterResolver();

    /**
     * Per class, the adapter constructors to call, superclass ones before interface ones;
     * computeAdapterKind writes an entry only when it returns HAS_GENERATED_ADAPTER, which
     * createObserver relies on.
     */
    public static final Map<Class<?>, List<Constructor<?>>> constructorCache = new HashMap<>();

    /**
     * Per class, the result of computeAdapterKind; getAdapterKind never recomputes a class once
     * its entry is stored.
     */
    public static final Map<Class<?>, Integer> statusCache = new HashMap<>();

    private static final int NO_GENERATED_ADAPTER = 1;

    private static final int HAS_GENERATED_ADAPTER = 2;

    public static final j createObserver(Object target) {
        boolean isLifecycleObserver = target instanceof j;
        boolean isGeneratedObserver = target instanceof OwnerInterface;

        // A target that is both kinds is passed to c twice, once as each type; the class-based
        // lookup below is skipped for all three of these cases.
        if (isLifecycleObserver && isGeneratedObserver) {
            return new androidx.lifecycle.c((OwnerInterface) target, (j) target);
        } else if (isGeneratedObserver) {
            return new androidx.lifecycle.c((OwnerInterface) target, null);
        } else if (isLifecycleObserver) {
            return (j) target;
        }

        Class<?> klass = target.getClass();
        int status = INSTANCE.getAdapterKind(klass);

        if (status != HAS_GENERATED_ADAPTER) {
            // Observer is reflective. Return the reflective lifecycle adapter.
            return new q(target);
        }

        // Observer has at least 1 generated observer. Find them.
        List<Constructor<?>> constructors = constructorCache.get(klass);
        // Non-null here because a HAS_GENERATED_ADAPTER status is only ever returned right after
        // the class's constructor list was stored.
        int size = constructors.size();
        if (size == 1) {
            return new androidx.lifecycle.y(INSTANCE.invokeConstructor(constructors.get(0), target));
        }

        int i = 0;

        // Several generated adapters: build them all and return the composite.
        androidx.lifecycle.d[] adapters = new androidx.lifecycle.d[size];
        while (i < size) {
            adapters[i] = INSTANCE.invokeConstructor(constructors.get(i), target);
            i++;
        }
        return new androidx.lifecycle.b(adapters);
    }

    /**
     * Takes a name already stripped of its package; nested-class dots become underscores before
     * the suffix is added, so Outer.Inner gives Outer_Inner_LifecycleAdapter.
     */
    public static final String adapterClassName(String canonicalName) {
        return StringReplacer.replace(canonicalName, ".", "_", false, 4, null) + "_LifecycleAdapter";
    }

    /**
     * Returns the constructor of <package>.<adapter name> that takes exactly klass, or null when
     * no such class exists (silently) or it lacks that constructor (logged).
     */
    public final Constructor<?> findAdapterConstructor(Class<?> klass) {
        try {
            Package klassPackage = klass.getPackage();
            String fullPackage = klassPackage != null ? klassPackage.getName() : "";
            String canonicalName = klass.getCanonicalName();
            // Strips the package and its dot: package a.b with canonical name a.b.Outer.Inner
            // leaves Outer.Inner.
            if (fullPackage.length() != 0) {
                canonicalName = canonicalName.substring(fullPackage.length() + 1);
            }
            String adapterName = adapterClassName(canonicalName);
            if (fullPackage.length() != 0) {
                adapterName = fullPackage + '.' + adapterName;
            }

            Class<?> generatedAdapterClass = Class.forName(adapterName);
            Constructor<?> constructor = generatedAdapterClass.getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            // No generated adapter class exists.
            return null;
        } catch (NoSuchMethodException e) {
            Logger.logException(e);
            return null;
        }
    }

    /**
     * The status is stored only after computeAdapterKind returns, so recursive lookups of
     * supertypes fill their own entries first.
     */
    public final int getAdapterKind(Class<?> klass) {
        Map<Class<?>, Integer> cache = statusCache;
        Integer status = cache.get(klass);

        if (status != null) {
            return status;
        }
        status = computeAdapterKind(klass);
        cache.put(klass, status);
        return status;
    }

    /**
     * Computes the kind of lifecycle adapter used to support the given class.
     *
     * @param klass the lifecycle observer class.
     * @return the kind of adapter this class needs.
     */
    public final int computeAdapterKind(Class<?> klass) {
        // If the klass is local or anonymous then don't use a generated object.
        if (klass.getCanonicalName() == null) {
            return NO_GENERATED_ADAPTER;
        }

        // A generated adapter for the class itself wins outright and is cached as a one-element
        // list, without consulting supertypes.
        Constructor<?> constructor = findAdapterConstructor(klass);
        if (constructor != null) {
            constructorCache.put(klass, CollectionsKt.listOf(constructor));
            return HAS_GENERATED_ADAPTER;
        }

        // When androidx.lifecycle.a.c.d reports true for the class, it takes the reflective path
        // even if its supertypes have generated adapters.
        boolean hasLifecycleMethods = androidx.lifecycle.a.c.d(klass);
        if (hasLifecycleMethods) {
            return NO_GENERATED_ADAPTER;
        }

        Class<?> superclass = klass.getSuperclass();

        List<Constructor<?>> ctors = null;
        // Collect the generated adapters of the superclass.
        if (isGeneratedObserverType(superclass)) {
            // Any GeneratedObserver supertype that lacks generated adapters makes the whole class
            // reflective; the same rule applies to each interface below.
            if (getAdapterKind(superclass) == NO_GENERATED_ADAPTER) {
                return NO_GENERATED_ADAPTER;
            }
            Collection<Constructor<?>> ifaceCtors = constructorCache.get(superclass);
            // Copied so that appending interface constructors does not change the superclass's
            // cached list.
            ctors = new ArrayList<>(ifaceCtors);
        }

        // Collect the generated adapters of the implemented interfaces.
        Class<?>[] interfaces = klass.getInterfaces();
        for (Class<?> iface : interfaces) {
            if (isGeneratedObserverType(iface)) {
                if (getAdapterKind(iface) == NO_GENERATED_ADAPTER) {
                    return NO_GENERATED_ADAPTER;
                }

                if (ctors == null) {
                    ctors = new ArrayList<>();
                }

                Collection<Constructor<?>> coll = constructorCache.get(iface);
                ctors.addAll(coll);
            }
        }

        // Non-null only if at least one GeneratedObserver supertype was found and every one of
        // them had generated adapters.
        if (ctors != null) {
            constructorCache.put(klass, ctors);
            return HAS_GENERATED_ADAPTER;
        }

        return NO_GENERATED_ADAPTER;
    }

    public final androidx.lifecycle.d invokeConstructor(Constructor<?> constructor, Object target) {
        try {
            Object result = constructor.newInstance(target);
            // Reflection failures are logged rather than thrown, and null is returned for them.
            Assertions3.verify(result);
            return (androidx.lifecycle.d) result;
        } catch (IllegalAccessException e) {
            Logger.logException(e);
            return null;
        } catch (InstantiationException e) {
            Logger.logException(e);
            return null;
        } catch (InvocationTargetException e) {
            Logger.logException(e);
            return null;
        }
    }

    public final boolean isGeneratedObserverType(Class<?> klass) {
        return klass != null && GeneratedObserver.class.isAssignableFrom(klass);
    }
}
