/*
 * Supplies IWebViewProvider from an AppModule, through a factory instance's get() or through the
 * static provideWebViewProvider. The module is asked on each call, and a null result fails instead
 * of being returned.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProvideWebViewProviderFactory implements Factory<IWebViewProvider> {
  private final AppModule module;

  public ProvideWebViewProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IWebViewProvider get() {
    return provideWebViewProvider(module);
  }

  public static ProvideWebViewProviderFactory create(AppModule module) {
    return new ProvideWebViewProviderFactory(module);
  }

  public static IWebViewProvider provideWebViewProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewProvider());
  }
}
