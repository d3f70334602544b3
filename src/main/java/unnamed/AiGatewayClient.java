package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * AI gateway 网络入口：统一配置超时、日志以及转换器，便于其他模块直接复用 {@link #getRetrofit()}。
 */
public abstract class AiGatewayClient {
  /**
   * The gateway's address. A service created after a change (a new ServiceHolder) calls the new one.
   */
  public static volatile String baseUrl = "https://pre-aigateway.example/aiboss/";

  /**
   * Built once during class initialization and shared by every caller of getRetrofit; rebuilt on
   * the same client when baseUrl has changed.
   */
  public static Retrofit retrofit;

  static {
    // All three builder timeouts share the same 150-second value. Logging is set to BODY level.
    TimeUnit unit = TimeUnit.SECONDS;
    OkHttpClient httpClient =
        new OkHttpClient.Builder()
            .connectTimeout(150L, unit)
            .readTimeout(150L, unit)
            .writeTimeout(150L, unit)
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .build();

    retrofit =
        new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
  }

  public static synchronized Retrofit getRetrofit() {
    if (!retrofit.baseUrl().toString().equals(baseUrl)) {
      retrofit = retrofit.newBuilder().baseUrl(baseUrl).build();
    }
    return retrofit;
  }
}
