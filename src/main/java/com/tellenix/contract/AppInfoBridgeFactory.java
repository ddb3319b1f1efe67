/*
 * A Dagger factory supplies IAppInfoBridge by calling AppModule.provideAppInfoBridge on every
 * get(). If the module returns null, Preconditions.checkNotNullFromProvides throws
 * NullPointerException.
 */
package com.tellenix.contract;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class AppInfoBridgeFactory implements Factory<IAppInfoBridge> {
  private final AppModule module;

  public AppInfoBridgeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAppInfoBridge get() {
    return proxyProvideAppInfoBridge(module);
  }

  public static AppInfoBridgeFactory create(AppModule module) {
    return new AppInfoBridgeFactory(module);
  }

  public static IAppInfoBridge proxyProvideAppInfoBridge(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfoBridge());
  }
}
