package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The set-up of the shop client: its base URL and interceptors, applied in the order added.
 * Results are delivered on the main thread, as the app's callbacks update views.
 */
public final class ApiClientBuilder {
    private final String baseUrl;
    private final List<Interceptor> interceptors = new ArrayList<>();

    public ApiClientBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public ApiClientBuilder addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public Retrofit build() {
        OkHttpClient.Builder http = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            http.addInterceptor(interceptor);
        }
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(http.build())
                .callbackExecutor(main::post)
                .addCallAdapterFactory(new CancelableCallAdapter.Factory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
