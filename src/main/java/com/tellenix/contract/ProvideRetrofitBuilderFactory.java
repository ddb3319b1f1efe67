/*
 * Supplies Retrofit.Builder by handing an OkHttpClient to the module's provideRetrofitBuilder and
 * failing if the module returns null. As a Factory, it takes the client from an injected provider.
 * The component instead calls the static method with a client it has already built.
 */
package com.tellenix.contract;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ProvideRetrofitBuilderFactory(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client provider is read on every get(), so each builder is paired with whatever client
    // the provider returns at that moment.
    return provideRetrofitBuilder(module, okHttpClientProvider.get());
  }

  public static ProvideRetrofitBuilderFactory create(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ProvideRetrofitBuilderFactory(module, okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(
      AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(okHttpClient));
  }
}
