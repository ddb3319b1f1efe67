/*
 * Fills the two field-injected members of a PowerUpPresenter: the app info bridge and the service.
 * injectMembers gets one value from each provider and calls the static setters, which
 * PowerUpPresenterFactory also calls directly after construction.
 */
package com.tellenix.ixbebex.topic.powerup;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PowerUpPresenterMembersInjector implements MembersInjector<PowerUpPresenter> {
    private final Provider<IAppInfoBridge> appInfoBridgeProvider;

    private final Provider<PowerUpService> mobileServiceProvider;

    public PowerUpPresenterMembersInjector(Provider<IAppInfoBridge> appInfoBridgeProvider,
                                           Provider<PowerUpService> mobileServiceProvider) {
        this.appInfoBridgeProvider = appInfoBridgeProvider;
        this.mobileServiceProvider = mobileServiceProvider;
    }

    @Override
    public void injectMembers(PowerUpPresenter instance) {
        injectAppInfoBridge(instance, appInfoBridgeProvider.get());
        injectMobileService(instance, mobileServiceProvider.get());
    }

    public static MembersInjector<PowerUpPresenter> create(
            Provider<IAppInfoBridge> appInfoBridgeProvider,
            Provider<PowerUpService> mobileServiceProvider) {
        return new PowerUpPresenterMembersInjector(appInfoBridgeProvider, mobileServiceProvider);
    }

    /**
     * Writes the presenter's infoBridge field, and the instance is cast from Object.
     */
    @InjectedFieldSignature("com.tellenix.ixbebex.topic.powerup.PowerUpPresenter.appInfoBridge")
    public static void injectAppInfoBridge(Object instance, IAppInfoBridge appInfoBridge) {
        ((PowerUpPresenter) instance).infoBridge = appInfoBridge;
    }

    /**
     * Stores the service in the presenter's repository field.
     */
    @InjectedFieldSignature("com.tellenix.ixbebex.topic.powerup.PowerUpPresenter.mobileService")
    public static void injectMobileService(Object instance, PowerUpService mobileService) {
        ((PowerUpPresenter) instance).repository = mobileService;
    }
}
