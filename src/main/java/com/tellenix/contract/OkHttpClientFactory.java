/*
 * A Dagger factory builds the OkHttpClient through AppModule, drawing the context, the
 * IOkHttpProvider, the static config and the optional debug function from four providers. The
 * module hands all four to IOkHttpProvider.createClient, so each client is whatever that provider
 * makes.
 */
package com.tellenix.contract;

import android.content.Context;

import com.tellenix.contract.debug.IDebugFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@dagger.internal.DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * These providers are kept unresolved so their values are fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IOkHttpProvider> okHttpProvider;

  private final Provider<IAppStaticConfig> configProvider;

  private final Provider<IDebugFunction> debugFunctionProvider;

  public OkHttpClientFactory(AppModule module, Provider<Context> contextProvider,
      Provider<IOkHttpProvider> okHttpProvider, Provider<IAppStaticConfig> configProvider,
      Provider<IDebugFunction> debugFunctionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpProvider = okHttpProvider;
    this.configProvider = configProvider;
    this.debugFunctionProvider = debugFunctionProvider;
  }

  @Override
  public OkHttpClient get() {
    // Reads all four providers in argument order on every call, with no caching, so each get()
    // repeats their lookups and asks the module for another client.
    return proxyProvideOkHttpClient(module, contextProvider.get(), okHttpProvider.get(), configProvider.get(), debugFunctionProvider.get());
  }

  /**
   * Static entry point that just wraps the module and four providers. Nothing is resolved until
   * get() is called.
   */
  public static OkHttpClientFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<IOkHttpProvider> okHttpProvider, Provider<IAppStaticConfig> configProvider,
      Provider<IDebugFunction> debugFunctionProvider) {
    return new OkHttpClientFactory(module, contextProvider, okHttpProvider, configProvider, debugFunctionProvider);
  }

  /**
   * A null debugFunction is passed straight through. Only the client returned by the module goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance, Context context,
      IOkHttpProvider okHttpProvider, IAppStaticConfig config, IDebugFunction debugFunction) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, okHttpProvider, config, debugFunction));
  }
}
