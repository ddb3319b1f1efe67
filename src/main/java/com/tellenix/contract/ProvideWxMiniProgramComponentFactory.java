/*
 * Supplies IWxMiniProgramComponent from an AppModule. get() on a factory instance just calls the
 * static provideWxMiniProgramComponent with the stored module. That method asks the module on
 * every call and fails if the module returns null, so callers never see null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProvideWxMiniProgramComponentFactory
    implements Factory<IWxMiniProgramComponent> {
  private final AppModule module;

  public ProvideWxMiniProgramComponentFactory(AppModule module) {
    this.module = module;
  }

  public static IWxMiniProgramComponent provideWxMiniProgramComponent(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWxMiniProgramComponent());
  }

  public static ProvideWxMiniProgramComponentFactory create(AppModule module) {
    return new ProvideWxMiniProgramComponentFactory(module);
  }

  @Override
  public IWxMiniProgramComponent get() {
    return provideWxMiniProgramComponent(module);
  }
}
