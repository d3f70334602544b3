package unnamed;

import java.util.function.Supplier;

import retrofit2.Retrofit;

/**
 * Holds the one shop client. The Application registers how the client is set up and applies it
 * early; a service created before that builds the client from the registered set-up.
 */
public final class RetrofitManager {
    private static volatile RetrofitManager instance;
    private static Supplier<ApiClientBuilder> configProvider;
    private Retrofit client;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public static synchronized void registerConfigProvider(Supplier<ApiClientBuilder> provider) {
        configProvider = provider;
    }

    public synchronized void config(ApiClientBuilder builder) {
        client = builder.build();
    }

    public synchronized Retrofit getClient() {
        if (client == null) {
            Supplier<ApiClientBuilder> provider = configProvider;
            config(provider != null ? provider.get() : new ApiClientBuilder(ApiUrls.getBaseUrl()));
        }
        return client;
    }
}
