/*
 * Adapts CommentApiModule.provideApiService to a Factory. Each get takes a Retrofit.Builder from
 * its provider and asks the module for a new CommentApi, with no caching, so each call also builds
 * a new Retrofit.
 */
package com.tellenix.ixbebex.news.comment;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@DaggerGenerated
public final class CommentApiModule_ProvideApiServiceFactory implements Factory<CommentApi> {
  private final CommentApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public CommentApiModule_ProvideApiServiceFactory(
      CommentApiModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CommentApi get() {
    return proxyProvideApiService(module, builderProvider.get());
  }

  public static CommentApiModule_ProvideApiServiceFactory create(
      CommentApiModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new CommentApiModule_ProvideApiServiceFactory(module, builderProvider);
  }

  public static CommentApi proxyProvideApiService(CommentApiModule instance,
      Retrofit.Builder builder) {
    // Fails at once if the module returns null, so a null API never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(builder));
  }
}
