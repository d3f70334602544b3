package unnamed;

/**
 * Creates the shop API services on the shared client that RetrofitManager holds.
 */
public abstract class ServiceFactory {
    public static Object create(Class<?> service) {
        return RetrofitManager.getInstance().getClient().create(service);
    }

    public static <T> T createService(Class<T> service) {
        return RetrofitManager.getInstance().getClient().create(service);
    }
}
