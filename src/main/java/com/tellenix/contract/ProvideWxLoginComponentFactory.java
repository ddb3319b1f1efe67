/*
 * Supplies IWxLoginComponent from an AppModule, through a factory instance's get() or through the
 * static provideWxLoginComponent. The module is asked on each call, and a null result fails
 * instead of being returned.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProvideWxLoginComponentFactory implements Factory<IWxLoginComponent> {
  private final AppModule module;

  public ProvideWxLoginComponentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IWxLoginComponent get() {
    return provideWxLoginComponent(module);
  }

  public static ProvideWxLoginComponentFactory create(AppModule module) {
    return new ProvideWxLoginComponentFactory(module);
  }

  public static IWxLoginComponent provideWxLoginComponent(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWxLoginComponent());
  }
}
