package com.tellenix.contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * provideAppStaticConfig has no scope annotation, so every get() repeats the ARouter lookup
 * through the module.
 */
@dagger.internal.DaggerGenerated
public final class AppStaticConfigFactory implements Factory<IAppStaticConfig> {
  private final AppModule module;

  public AppStaticConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppStaticConfig get() {
    return proxyProvideAppStaticConfig(module);
  }

  public static AppStaticConfigFactory create(AppModule module) {
    return new AppStaticConfigFactory(module);
  }

  /**
   * The static form lets generated component code call the module directly. The result goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static IAppStaticConfig proxyProvideAppStaticConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStaticConfig());
  }
}
