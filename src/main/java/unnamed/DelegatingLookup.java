/*
 * Answers lookups by encoding the key, finding its position in the wrapped store's index, and
 * reading either an int from the store or a value from the index at that position.
 */
package unnamed;

/**
 * Resolves keys through the index of the wrapped store.
 */
public final class DelegatingLookup extends KeyResolver {

    public final IndexedStore delegate;

    public DelegatingLookup(IndexedStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public int resolveInt(LookupKey field) {
        return delegate.intAt(delegate.getIndex().find(KeyCodec.encode(field)));
    }

    @Override
    public LookupValue resolveValue(LookupKey field) {
        return delegate.getIndex().valueAt(delegate.getIndex().find(KeyCodec.encode(field)));
    }
}
