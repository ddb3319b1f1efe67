/*
 * Builds a PowerUpPresenter in two steps. The constructor receives the Context and the view, and
 * then the IAppInfoBridge and PowerUpService are written into fields by
 * PowerUpPresenterMembersInjector. Each get pulls fresh values from all four providers.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PowerUpPresenterFactory implements Factory<PowerUpPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<PowerUpView> viewProvider;

    private final Provider<IAppInfoBridge> appInfoBridgeProvider;

    private final Provider<PowerUpService> mobileServiceProvider;

    public PowerUpPresenterFactory(Provider<Context> contextProvider,
                                   Provider<PowerUpView> viewProvider,
                                   Provider<IAppInfoBridge> appInfoBridgeProvider,
                                   Provider<PowerUpService> mobileServiceProvider) {
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.appInfoBridgeProvider = appInfoBridgeProvider;
        this.mobileServiceProvider = mobileServiceProvider;
    }

    @Override
    public PowerUpPresenter get() {
        // Field writes come after construction, so the presenter's constructor still sees those
        // two fields as null and must not use them.
        PowerUpPresenter instance = createPresenter(contextProvider.get(), viewProvider.get());
        PowerUpPresenterMembersInjector.injectAppInfoBridge(instance,appInfoBridgeProvider.get());
        PowerUpPresenterMembersInjector.injectMobileService(instance,mobileServiceProvider.get());
        return instance;
    }

    public static PowerUpPresenterFactory create(Provider<Context> contextProvider,
                                                 Provider<PowerUpView> viewProvider,
                                                 Provider<IAppInfoBridge> appInfoBridgeProvider,
                                                 Provider<PowerUpService> mobileServiceProvider) {
        return new PowerUpPresenterFactory(contextProvider, viewProvider, appInfoBridgeProvider, mobileServiceProvider);
    }

    /**
     * The view parameter is typed as Object and cast to PowerUpView before the constructor is
     * called.
     */
    public static PowerUpPresenter createPresenter(Context context, Object view) {
        return new PowerUpPresenter(context, (PowerUpView) view);
    }
}
