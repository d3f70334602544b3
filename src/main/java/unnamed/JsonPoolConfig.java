package unnamed;

/**
 * Pool size read from the {@code kotlinx.serialization.json.pool.size} system property.
 * Falls back to 2 MiB when the property is missing or not an integer.
 */
public abstract class JsonPoolConfig {

    public static final int POOL_SIZE;

    static {
        Integer poolSize;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            poolSize = Integer.parseInt(property);
        } catch (Throwable e) {
            poolSize = null;
        }
        POOL_SIZE = poolSize != null ? poolSize : (1024 * 1024 * 2);
    }

    public static final int getPoolSize() {
        return POOL_SIZE;
    }
}
