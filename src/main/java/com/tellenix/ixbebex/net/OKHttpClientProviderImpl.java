/*
 * Builds one process-wide OkHttpClient on the first request and hands that same instance to every
 * later caller. The client gets fixed timeouts, an on-disk response cache, a login-state
 * interceptor, and an app-header interceptor that tags requests to trusted hosts. It also gets a
 * network interceptor that extends the User-Agent, optional debug network interceptors and a
 * custom DNS. Arguments passed on later calls are ignored once the client exists.
 */
package com.tellenix.ixbebex.net;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.IOkHttpProvider;
import com.tellenix.contract.debug.IDebugFunction;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.fragment.LoginStateInterceptor;
import com.tellenix.util.CacheManager;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import util.Preconditions;
import com.alibaba.android.arouter.facade.annotation.Route;
import api.ApiUrls;

/**
 * OKHttpClient的提供者的默认实现
 */

@Route(path = "/app/okhttp_provider")
public class OKHttpClientProviderImpl implements IOkHttpProvider {

  /**
   * Static, so it is shared across all provider instances; it is written once, under the class
   * lock.
   */
  private static OkHttpClient client;

  @Override
  public void init(Context applicationContext) {

  }

  @Override
  public OkHttpClient createClient(Context context, IAppStaticConfig appStaticConfig, @Nullable IDebugFunction debugFunction) {
    // Double-checked: the outer test skips locking once the client is built, and the inner test
    // stops two threads that both saw null from building it twice.
    if (client == null) {
      synchronized (OKHttpClientProviderImpl.class) {
        if (client == null) {
          client = createClient2(context, appStaticConfig, debugFunction);
        }
      }

    }

    return client;
  }

  private OkHttpClient createClient2(Context context, IAppStaticConfig appStaticConfig, @Nullable IDebugFunction debugFunction) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(appStaticConfig);
    File cacheDir = new File(CacheManager.getInstance().getCacheDirPath(context), "OkHttpCache");


    // The cache limit is 1024*1024*80 = 83,886,080 bytes (80 MiB), in the OkHttpCache folder.
    // Application interceptors run in the order added, login-state first and then app headers. The
    // network interceptor only sees requests that actually go to the network, not cache hits.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .cache(new Cache(cacheDir, 1024 * 1024 * 80))

            .addInterceptor(new LoginStateInterceptor())
            .addNetworkInterceptor(new UserAgentInterceptor(appStaticConfig.getAppScheme()))
            .addInterceptor(new AppHeaderInterceptor(context))
            ;
    // Debug interceptors are added after the User-Agent one, so they run later in the network
    // chain and see the rewritten header.
    if (debugFunction != null) {
      for (Interceptor interceptor : debugFunction.getNetworkInterceptors()) {
        builder.addNetworkInterceptor(interceptor);
      }
    }
    builder.dns(PreferredHostDns.INSTANCE);

    return builder.build();
  }


  private static final class UserAgentInterceptor implements Interceptor {
    private final String userAgentSuffix;

    private UserAgentInterceptor(String userAgentSuffix) {
      Preconditions.checkNotNull(userAgentSuffix);
      this.userAgentSuffix = userAgentSuffix;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      // 先获取原始的user-agent
      String originalUserAgent = request.header("User-Agent");
      // Removing and then adding replaces the header instead of giving it a second value; e.g.
      // agent "A" with suffix "s" becomes "A s".
      request = request.newBuilder()
              .removeHeader("User-Agent")
              .addHeader("User-Agent", originalUserAgent + " " + userAgentSuffix)
              .build();
      return chain.proceed(request);
    }
  }

  private static final class AppHeaderInterceptor implements Interceptor {
    private final String appTerminal;
    private final String appVersion;
    private final String appType;
    private final Context context;

    private AppHeaderInterceptor(Context context) {
      this.context = context;
      // Header values are fixed at construction; appVersion takes the config's build flavor.
      appVersion = AppComponent.obtain(context).getAppStaticConfig().getBuildFlavor();
      appTerminal = "Android";
      appType = "EVER_STAR";

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      // Hosts outside ApiUrls.trustedHosts pass through untouched. Trusted ones get the three app
      // headers, plus token only while the user is logged in.
      if (ApiUrls.trustedHosts.contains(request.url().host())) {
        if (UserInfoManager.getInstance(context).isLoggedIn()) {
          request = request.newBuilder()
              .addHeader("appVersion", appVersion)
              .addHeader("appType", appType)
              .addHeader("appTerminal", appTerminal)
              .addHeader("token", UserInfoManager.getInstance(context).getToken())
              .build();
        } else {
          request = request.newBuilder()
              .addHeader("appVersion", appVersion)
              .addHeader("appType", appType)
              .addHeader("appTerminal", appTerminal)
              .build();
        }
      }

      return chain.proceed(request);
    }
  }
}
