/*
 * Supplies IPageNavigator from an AppModule, either through get() on a factory instance or through
 * the static providePageNavigator. Both ask the module on every call and fail if it returns null.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProvidePageNavigatorFactory implements Factory<IPageNavigator> {
  private final AppModule module;

  public ProvidePageNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IPageNavigator get() {
    return providePageNavigator(module);
  }

  public static ProvidePageNavigatorFactory create(AppModule module) {
    return new ProvidePageNavigatorFactory(module);
  }

  public static IPageNavigator providePageNavigator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePageNavigator());
  }
}
