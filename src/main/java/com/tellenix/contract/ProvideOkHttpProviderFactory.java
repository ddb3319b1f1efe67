/*
 * Supplies IOkHttpProvider from an AppModule in two ways. get() asks the module each time it is
 * called, and the static provideOkHttpProvider is what the component calls. A null from the module
 * fails inside the static method, so callers never receive null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProvideOkHttpProviderFactory implements Factory<IOkHttpProvider> {
  private final AppModule module;

  public ProvideOkHttpProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IOkHttpProvider get() {
    return provideOkHttpProvider(module);
  }

  public static ProvideOkHttpProviderFactory create(AppModule module) {
    return new ProvideOkHttpProviderFactory(module);
  }

  public static IOkHttpProvider provideOkHttpProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpProvider());
  }
}
