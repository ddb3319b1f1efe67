/*
 * Implements AppComponent by sending every accessor to the one AppModule passed in through
 * Builder. Most calls go through the static provide methods of per-binding factory classes.
 * Nothing is cached here, so each getter call asks the module again. getOkHttpClient first
 * collects the context, the OkHttp provider, the static config and the debug function.
 * getRetrofitBuilder then builds on a fresh getOkHttpClient call.
 */
package com.tellenix.contract;

import android.content.Context;

import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.debug.IDebugFunction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppComponentImpl extends AppComponent {
  private final AppComponentImpl self = this;

  private final AppModule appModule;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is set.
   */
  private AppComponentImpl(AppModule appModuleParam) {
    appModule = appModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public IAppInfoBridge getAppInfoBridge() {
    return AppInfoBridgeFactory.proxyProvideAppInfoBridge(appModule);
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    // Each of the four dependencies is fetched from the module again on every call, then passed as
    // arguments to the client provide method.
    return OkHttpClientFactory.proxyProvideOkHttpClient(
        appModule,
        ContextFactory.proxyProvideContext(appModule),
        ProvideOkHttpProviderFactory.provideOkHttpProvider(appModule),
        AppStaticConfigFactory.proxyProvideAppStaticConfig(appModule),
        appModule.provideDebugFunction());
  }

  @Override
  public IAppStaticConfig getAppStaticConfig() {
    return AppStaticConfigFactory.proxyProvideAppStaticConfig(appModule);
  }

  @Override
  public Context getContext() {
    return ContextFactory.proxyProvideContext(appModule);
  }

  @Override
  public IDebugFunction getDebugFunction() {
    // Calls the module directly rather than through a factory, so the result is returned exactly
    // as the module gives it.
    return appModule.provideDebugFunction();
  }

  @Override
  public IESUriHandler getESUriHandler() {
    return ESUriHandlerFactory.proxyProvideESUriHandler(appModule);
  }

  @Override
  public Retrofit.Builder getRetrofitBuilder() {
    // Because this calls getOkHttpClient, each builder is paired with a client from a new module
    // request.
    return ProvideRetrofitBuilderFactory.provideRetrofitBuilder(
        appModule, getOkHttpClient());
  }

  @Override
  public IPageNavigator getPageNavigator() {
    return ProvidePageNavigatorFactory.providePageNavigator(appModule);
  }

  @Override
  public IWebViewProvider getWebViewProvider() {
    return ProvideWebViewProviderFactory.provideWebViewProvider(appModule);
  }

  @Override
  public IWxLoginComponent getWxLoginComponent() {
    return ProvideWxLoginComponentFactory.provideWxLoginComponent(appModule);
  }

  @Override
  public IWxMiniProgramComponent getWxMiniProgramComponent() {
    return ProvideWxMiniProgramComponentFactory.provideWxMiniProgramComponent(
        appModule);
  }

  /**
   * appModule must be called before build().
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Fails here if appModule(...) was never called, so no component can exist without a module.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once, so a missing module shows up at this call rather than later at
      // build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
