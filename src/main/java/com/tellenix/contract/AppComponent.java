/*
 * A Dagger component exposes app-wide services built from AppModule. The first instance
 * constructed registers itself in a static slot. Callers reach it through obtain, which asks the
 * application context's getSystemService under this class's full name, or through getInstance,
 * which reads the static slot.
 */
package com.tellenix.contract;

import android.content.Context;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.debug.IDebugFunction;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import util.Preconditions;

@Deprecated
@Singleton
@Component(modules = AppModule.class)
@Keep
public abstract class AppComponent {
    public abstract Context getContext();

    public abstract OkHttpClient getOkHttpClient();

    public abstract IAppStaticConfig getAppStaticConfig();

    @Nullable
    public abstract IDebugFunction getDebugFunction();

    public abstract IAppInfoBridge getAppInfoBridge();

    public abstract IWxLoginComponent getWxLoginComponent();

    public abstract IWxMiniProgramComponent getWxMiniProgramComponent();

    public abstract Retrofit.Builder getRetrofitBuilder();

    public abstract IESUriHandler getESUriHandler();

    public abstract IPageNavigator getPageNavigator();

    public abstract IWebViewProvider getWebViewProvider();

    /**
     * Holds the single built instance. Only the constructor writes it, under the class lock, and
     * getInstance reads it.
     */
    private static AppComponent APP_COMPONENT;

    /**
     * Constructing a second instance throws, so the component can be built only once per process.
     * The class lock stops two threads from both passing the null check.
     */
    public AppComponent() {
        synchronized (AppComponent.class) {
            if (APP_COMPONENT != null) {
                throw new RuntimeException("这个类已经初始化过了，不需要重复初始化");
            }
            APP_COMPONENT = this;
        }
    }


    /**
     * The application's getSystemService must return the component for this class's full name, or
     * the precondition check rejects the missing value.
     */
    @NonNull
    public static AppComponent obtain(Context context) {
        AppComponent appComponent = (AppComponent) context.getApplicationContext().getSystemService(AppComponent.class.getName());
        Preconditions.checkNotNull(appComponent);
        return appComponent;
    }

    /**
     * Throws NullPointerException until an instance has been constructed, so callers must run
     * after the component exists.
     */
    @Deprecated
    public static AppComponent getInstance() {
        synchronized (AppComponent.class) {
            if (APP_COMPONENT == null) {
                throw new NullPointerException("AppComponent 必须在Application前面初始化");
            } else {
                return APP_COMPONENT;
            }
        }
    }
}
