/*
 * A Dagger module supplies the Context it was given and, for each service interface, the
 * implementation that ARouter's navigation lookup returns for that interface class. The client
 * path runs Context → IOkHttpProvider.createClient → OkHttpClient → Retrofit.Builder. Each lookup
 * goes through ARouter.getInstance(), so ARouter must be set up before these providers run.
 */
package com.tellenix.contract;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.debug.IDebugFunction;

import dagger.Module;
import dagger.Provides;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

@Module
public class AppModule {
    private final Context context;

    /**
     * A null context makes construction throw NullPointerException with the message context==null,
     * so the module never holds a null context.
     */
    public AppModule(Context context) {
        this.context = context;
        Objects.requireNonNull(context, "context==null");
    }

    /**
     * The context parameter comes from provideContext. A null debugFunction is passed straight on
     * to createClient.
     */
    @Provides
    public OkHttpClient provideOkHttpClient(Context context, IOkHttpProvider okHttpProvider, IAppStaticConfig config, @Nullable IDebugFunction debugFunction) {
        return okHttpProvider.createClient(context, config, debugFunction);
    }

    /**
     * 提供默认的Retrofit.Builder，后续调用者直接拿去build即可
     *
     * @return 默认的Retrofit
     */
    @Provides
    Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient) {
        // Registers RxJava 1 and RxJava 2 call adapters, each subscribing on its own io scheduler,
        // so service methods may return either library's types, and Gson converts bodies. No base
        // URL is set, so callers must add one before build().
        return new Retrofit.Builder().addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient);
    }


    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    IAppStaticConfig provideAppStaticConfig() {
        return ARouter.getInstance().navigation(IAppStaticConfig.class);
    }

    @Provides
    public IOkHttpProvider provideOkHttpProvider() {
        return ARouter.getInstance().navigation(IOkHttpProvider.class);
    }

    @Provides
    public IAppInfoBridge provideAppInfoBridge() {
        return ARouter.getInstance().navigation(IAppInfoBridge.class);
    }

    @Provides
    IPageNavigator providePageNavigator() {
        return ARouter.getInstance().navigation(IPageNavigator.class);
    }

    @Provides
    IWebViewProvider provideWebViewProvider() {
        return ARouter.getInstance().navigation(IWebViewProvider.class);
    }

    @Provides
    @Nullable
    IDebugFunction provideDebugFunction() {
        return ARouter.getInstance().navigation(IDebugFunction.class);
    }

    @Provides
    IESUriHandler provideESUriHandler() {
        return ARouter.getInstance().navigation(IESUriHandler.class);
    }

    @Provides
    IWxLoginComponent provideWxLoginComponent() {
        return ARouter.getInstance().navigation(IWxLoginComponent.class);
    }

    @Provides
    IWxMiniProgramComponent provideWxMiniProgramComponent() {
        return ARouter.getInstance().navigation(IWxMiniProgramComponent.class);
    }
}
