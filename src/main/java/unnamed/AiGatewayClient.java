package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * AI gateway 网络入口：统一配置超时、日志以及转换器，便于其他模块直接复用 {@link #getRetrofit()}。
 */
public abstract class AiGatewayClient {
  /**
   * Built once during class initialization and shared by every caller of getRetrofit.
   */
  public static final kk6 retrofit;

  static {
    // All three builder timeouts share the same 150-second value. Logging is set to BODY level.
    TimeUnit unit = TimeUnit.SECONDS;
    wb5 httpClient =
        new wb5.a()
            .c(150L, unit)
            .L(150L, unit)
            .N(150L, unit)
            .a(new md3(null, 1, null).e(md3.b.BODY))
            .b();

    retrofit =
        new kk6.b()
            .c("https://pre-aigateway.example/aiboss/")
            .g(httpClient)
            .a(p73.f())
            .d();
  }

  public static kk6 getRetrofit() {
    return retrofit;
  }
}
