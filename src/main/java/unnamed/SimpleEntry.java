/*
 * Immutable key-value pair that follows the Map.Entry contract. It equals any Map.Entry whose key
 * and value are equal, and its hash is the key hash XOR the value hash, with null counting as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public class SimpleEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public SimpleEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object obj) {
        Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        return entry != null && Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        // For example, a null key with a value hashing to 5 gives 0 ^ 5 = 5, matching what map
        // entries of other types produce.
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object value) {
        // Always throws, so an entry can never be changed after construction.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
