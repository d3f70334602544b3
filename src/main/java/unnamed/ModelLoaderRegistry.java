/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds model loaders from the entries that match a query. Factories receive this registry,
 * so building one loader can call back into build or getModelLoaders. loadingEntries marks entries
 * whose factory is running, so those nested calls skip them instead of recursing forever. Every
 * public query and edit is synchronized on the registry, and Java monitors are reentrant, so a
 * nested call from a factory on the same thread is not blocked.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {

    /**
     * Default combiner used by the one-argument constructor.
     */
    public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();

    /**
     * Shared loader that build returns when no entry could be built but at least one was skipped
     * as in progress.
     */
    public static final ModelLoader2 EMPTY_LOADER = new EmptyModelLoader();

    public final List entries = new ArrayList();
    /**
     * Entries whose factory is running right now. Entry does not override equals, so membership is
     * by object identity.
     */
    public final Set loadingEntries = new HashSet();
    /**
     * ValueChecker handed to every combined loader that factory creates in build.
     */
    public final ValueChecker multiFactory;
    public final MultiModelLoaderFactory factory;

    public static class MultiModelLoaderFactory {

        public MultiModelLoader create(List list, ValueChecker valueChecker) {
            return new MultiModelLoader(list, valueChecker);
        }
    }

    public static class EmptyModelLoader implements ModelLoader2 {
        @Override
        public boolean handles(Object obj) {
            return false;
        }

        @Override
        public ModelLoader2.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
            return null;
        }
    }

    public static ModelLoader2 getEmptyLoader() {
        return EMPTY_LOADER;
    }

    public static class Entry {
        public final Class dataClass;
        public final ModelFactory factory;
        public final Class modelClass;

        public Entry(Class cls, Class cls2, ModelFactory modelLoaderFactory) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = modelLoaderFactory;
        }

        /**
         * Matching is by supertype. An entry for Object handles a String model, because
         * Object.class.isAssignableFrom(String.class) is true, but an entry for String does not
         * handle Object.
         */
        public boolean handlesModel(Class cls) {
            return this.modelClass.isAssignableFrom(cls);
        }

        public boolean handles(Class cls, Class cls2) {
            return handlesModel(cls) && this.dataClass.isAssignableFrom(cls2);
        }
    }

    public ModelLoaderRegistry(ValueChecker valueChecker) {
        this(valueChecker, DEFAULT_FACTORY);
    }

    public ModelLoaderRegistry(ValueChecker valueChecker, MultiModelLoaderFactory factory) {
        this.multiFactory = valueChecker;
        this.factory = factory;
    }

    /**
     * With z true the entry is appended and consulted last; with z false it goes to index 0 and is
     * consulted first. With three entries, true puts the new one at index 3.
     */
    public final void addEntry(Class cls, Class cls2, ModelFactory modelLoaderFactory, boolean z) {
        Entry entry = new Entry(cls, cls2, modelLoaderFactory);
        List list = this.entries;
        list.add(z ? list.size() : 0, entry);
    }

    public synchronized void append(Class modelClass, Class dataClass, ModelFactory factory) {
        addEntry(modelClass, dataClass, factory, true);
    }

    /**
     * Passes this registry to the factory so it can build the loaders it depends on.
     */
    public final ModelLoader2 buildModelLoader(Entry entry) {
        return (ModelLoader2) Validation.requireNonNull(entry.factory.build(this));
    }

    /**
     * Builds one loader per matching entry, in list order. Example: entries for (Object,
     * InputStream) and (String, InputStream), queried with (String, InputStream), both match, so a
     * combined loader over the two is returned. With a single match, that loader is returned as
     * is.
     */
    public synchronized ModelLoader2 build(Class cls, Class cls2) {
        try {
            ArrayList arrayList = new ArrayList();
            boolean z = false;
            for (Entry entry : (List<Entry>) this.entries) {
                // Entries already being built are skipped so a factory cannot recurse into itself.
                if (this.loadingEntries.contains(entry)) {
                    // z is set for any entry in progress, even one that would not match this
                    // query.
                    z = true;
                } else if (entry.handles(cls, cls2)) {
                    this.loadingEntries.add(entry);
                    arrayList.add(buildModelLoader(entry));
                    this.loadingEntries.remove(entry);
                }
            }
            if (arrayList.size() > 1) {
                return this.factory.create(arrayList, this.multiFactory);
            }
            if (arrayList.size() == 1) {
                return (ModelLoader2) arrayList.get(0);
            }
            // A nested call whose only candidates are still being built gets the empty loader
            // instead of an exception.
            if (z) {
                return getEmptyLoader();
            }
            throw new Registry.NoModelLoaderAvailableException(cls, cls2);
        } catch (Throwable th) {
            // Any failure, including one thrown inside a nested call, wipes every in-progress mark
            // so later calls do not keep skipping entries. The exception is then rethrown.
            this.loadingEntries.clear();
            throw th;
        }
    }

    /**
     * Unlike build, matches on the model class only, returns an empty list rather than throwing,
     * and never combines loaders.
     */
    public synchronized List getModelLoaders(Class cls) {
        try {
            ArrayList arrayList = new ArrayList();
            for (Entry entry : (List<Entry>) this.entries) {
                if (!this.loadingEntries.contains(entry) && entry.handlesModel(cls)) {
                    this.loadingEntries.add(entry);
                    arrayList.add(buildModelLoader(entry));
                    this.loadingEntries.remove(entry);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            this.loadingEntries.clear();
            throw th;
        }
    }

    /**
     * Lists each distinct data class offered for the model, in order of first appearance, without
     * calling any factory.
     */
    public synchronized List getDataClasses(Class cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (Entry entry : (List<Entry>) this.entries) {
            if (!arrayList.contains(entry.dataClass) && entry.handlesModel(cls)) {
                arrayList.add(entry.dataClass);
            }
        }
        return arrayList;
    }

    public final ModelFactory getEntryFactory(Entry entry) {
        return entry.factory;
    }

    /**
     * Removes every entry that handles the pair, including broader ones. Removing (String,
     * InputStream) also removes an entry for (Object, InputStream). Returns the removed entries'
     * factories in list order.
     */
    public synchronized List removeEntries(Class cls, Class cls2) {
        List arrayList;
        arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            if (entry.handles(cls, cls2)) {
                it.remove();
                arrayList.add(getEntryFactory(entry));
            }
        }
        return arrayList;
    }

    /**
     * The new entry goes to the end of the list, not to the positions of the removed entries.
     */
    public synchronized List replaceEntries(Class cls, Class cls2, ModelFactory modelLoaderFactory) {
        List removeEntries;
        removeEntries = removeEntries(cls, cls2);
        append(cls, cls2, modelLoaderFactory);
        return removeEntries;
    }
}
