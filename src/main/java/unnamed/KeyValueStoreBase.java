package unnamed;

/**
 * A KeyValueStore that looks up nothing and stores nothing; subclasses add their work around the
 * super calls.
 */
public abstract class KeyValueStoreBase implements KeyValueStore {
    @Override
    public Object lookup(String... keys) {
        return null;
    }

    @Override
    public void store(Object value) {
    }
}
