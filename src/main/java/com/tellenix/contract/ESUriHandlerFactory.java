/*
 * A Dagger factory supplies the IESUriHandler from AppModule. get() delegates to the static proxy,
 * which calls provideESUriHandler each time rather than keeping a result, so every request repeats
 * the module's ARouter lookup.
 */
package com.tellenix.contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class ESUriHandlerFactory implements Factory<IESUriHandler> {
  private final AppModule module;

  public ESUriHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IESUriHandler get() {
    return proxyProvideESUriHandler(module);
  }

  public static ESUriHandlerFactory create(AppModule module) {
    return new ESUriHandlerFactory(module);
  }

  /**
   * The handler returned by the module passes through Preconditions.checkNotNullFromProvides before reaching callers.
   */
  public static IESUriHandler proxyProvideESUriHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideESUriHandler());
  }
}
