/*
 * Registry of ResourceDecoder handlers grouped into named buckets. The keys list fixes the order
 * in which buckets are searched, and each bucket keeps its entries in list order. register appends
 * to a bucket created on demand and registerFirst prepends to it. getHandlers and
 * getHandlerClasses walk the keys and then the entries to collect matches, while reorderKeys
 * changes search priority. Every registry method synchronizes on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.ResourceDecoder;

public class HandlerRegistry {

    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<HandlerEntry>> buckets = new HashMap<>();

    public synchronized <In_var, Out_var> void register(String key, ResourceDecoder<In_var, Out_var> handler, Class<In_var> inClass, Class<Out_var> outClass) {
        List<HandlerEntry> handlerEntries = getOrCreateBucket(key);

        handlerEntries.add(new HandlerEntry(inClass, outClass, handler));
    }

    public synchronized <In> List<ResourceDecoder<In, ?>> getHandlers(Class<In> inClass, Class<?> outClass) {
        List<ResourceDecoder<In, ?>> matchingHandlers = new ArrayList<>();

        for (String key : this.keys) {
            List<HandlerEntry> handlerEntries = this.buckets.get(key);
            // A key can sit in keys without a bucket when reorderKeys named a key that was never
            // registered, so lookups skip it.
            if (handlerEntries == null){
                continue;//do nothing
            }

            for (HandlerEntry entry : handlerEntries) {
                if (entry.matches(inClass, outClass)) {
                    matchingHandlers.add(entry.handler);
                }
            }
        }
        return matchingHandlers;
    }

    /**
     * Returns the live bucket list, so a caller's adds go straight into the registry; a new key is
     * appended to the end of keys, giving it the lowest search priority.
     */
    public final synchronized List getOrCreateBucket(String key) {
        //init key if not available
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        //init bucket if not available
        List<HandlerEntry> handlerEntries = this.buckets.get(key);
        if (handlerEntries==null) {
            handlerEntries = new ArrayList<>();
            this.buckets.put(key, handlerEntries);
        }
        return handlerEntries;
    }

    public synchronized <In_var, Out_var> List<Class<Out_var>> getHandlerClasses(Class<In_var> inClass, Class<Out_var> outClass) {
        List<Class<Out_var>> matchingHandlers = new ArrayList<>();

        for (String key : this.keys) {
            List<HandlerEntry> handlerEntries = this.buckets.get(key);
            if (handlerEntries == null){
                continue;//do nothing
            }

            for (HandlerEntry entry : handlerEntries) {
                // Output types are de-duplicated, so several matching decoders that yield the same
                // class contribute it once, in first-seen order.
                if (entry.matches(inClass, outClass) && !matchingHandlers.contains(entry.outputType)) {
                    matchingHandlers.add((Class<Out_var>) entry.outputType);
                }
            }
        }
        return matchingHandlers;
    }

    public synchronized <In_var, Out_var> void registerFirst(String key, ResourceDecoder<In_var, Out_var> handler, Class<In_var> inputClass, Class<Out_var> outputClass) {
        List<HandlerEntry> handlerEntries = getOrCreateBucket(key);

        handlerEntries.add(0, new HandlerEntry(inputClass, outputClass, handler));
    }

    /**
     * Listed keys come first in the given order, then each previously known key that is not listed
     * keeps its old relative order; keys [a, b, c] with keysInOrder [c, x] become [c, x, a, b].
     */
    public synchronized void reorderKeys(List<String> keysInOrder) {
        List<String> copyOfAllKeys = new ArrayList<>(this.keys);

        //clear keys before reordering
        this.keys.clear();
        for (String key : keysInOrder) {
            this.keys.add(key);
        }
        for (String key : copyOfAllKeys) {
            if (!keysInOrder.contains(key)) {
                this.keys.add(key);
            }
        }
    }

    public static class HandlerEntry<In, Out> {

        public final Class<In> inputClass;
        public final Class<Out> outputType;
        public final ResourceDecoder<In, Out> handler;

        public HandlerEntry(Class<In> inputClass, Class<Out> outputType, ResourceDecoder<In, Out> handler) {
            this.inputClass = inputClass;
            this.outputType = outputType;
            this.handler = handler;
        }

        /**
         * Matches when the entry accepts a supertype of the requested input and produces a subtype
         * of the requested output; an InputStream-to-Bitmap entry matches a request for
         * FileInputStream to Object.
         */
        public boolean matches(Class inputClassInstance, Class outputClassInstance) {
            return this.inputClass.isAssignableFrom(inputClassInstance) && outputClassInstance.isAssignableFrom(this.outputType);
        }
    }
}
