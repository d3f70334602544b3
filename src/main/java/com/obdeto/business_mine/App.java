/*
 * Application start-up that first registers itself with AppContextHolder and then configures the
 * shared RetrofitManager. The client builder uses the base URL from ApiUrls and adds three
 * interceptors in a fixed order: PushTokenStore, then UrlInterceptor, then the logger.
 */
package com.obdeto.business_mine;

import android.app.Application;

import com.garvevio.business_common.net.UrlInterceptor;

import unnamed.ApiUrls;
import unnamed.AppContextHolder;
import unnamed.ApiClientBuilder;
import unnamed.LogLevel;
import unnamed.LoggingInterceptor;
import unnamed.PushTokenStore;
import unnamed.RetrofitManager;

public final class App extends Application {
   public final void initNetwork() {
      // Logs at BODY level, with a maximum body length of 4 and separate tags for requests and
      // responses.
      LoggingInterceptor loggingInterceptor = (new LoggingInterceptor.Builder()).setLevel(LogLevel.BODY).setMaxBodyLength(4).setRequestTag("\u8bf7\u6c42").setResponseTag("\u54cd\u5e94").build();
      ApiClientBuilder builder = (new ApiClientBuilder(ApiUrls.getBaseUrl())).addInterceptor(new PushTokenStore()).addInterceptor(new UrlInterceptor()).addInterceptor(loggingInterceptor);
      RetrofitManager.getInstance().config(builder);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      AppContextHolder.init(this);
      // Runs after AppContextHolder.init, so the network setup sees the context holder already
      // initialised.
      this.initNetwork();
   }
}
