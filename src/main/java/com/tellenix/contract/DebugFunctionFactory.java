/*
 * A Dagger factory supplies the optional IDebugFunction. Unlike the other AppModule factories
 * here, it returns provideDebugFunction's result with no null check, so get() may yield null,
 * matching the @Nullable module method.
 */
package com.tellenix.contract;

import androidx.annotation.Nullable;

import com.tellenix.contract.debug.IDebugFunction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DebugFunctionFactory implements Factory<IDebugFunction> {
  private final AppModule module;

  public DebugFunctionFactory(AppModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public IDebugFunction get() {
    return proxyProvideDebugFunction(module);
  }

  public static DebugFunctionFactory create(AppModule module) {
    return new DebugFunctionFactory(module);
  }

  @Nullable
  public static IDebugFunction proxyProvideDebugFunction(AppModule instance) {
    return instance.provideDebugFunction();
  }
}
