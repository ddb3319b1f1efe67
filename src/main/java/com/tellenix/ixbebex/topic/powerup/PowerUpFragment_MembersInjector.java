/*
 * Writes a PowerUpFragment's presenter and pageNavigator fields. injectMembers draws one value
 * from each provider and hands it to the matching static setter. The component calls those static
 * setters directly with its own values. The fields must be reachable from this package.
 */
package com.tellenix.ixbebex.topic.powerup;

import com.tellenix.contract.IPageNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PowerUpFragment_MembersInjector implements MembersInjector<PowerUpFragment> {
    private final Provider<AbsPowerUpPresenter> presenterProvider;

    private final Provider<IPageNavigator> pageNavigatorProvider;

    public PowerUpFragment_MembersInjector(Provider<AbsPowerUpPresenter> presenterProvider,
            Provider<IPageNavigator> pageNavigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.pageNavigatorProvider = pageNavigatorProvider;
    }

    @Override
    public void injectMembers(PowerUpFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectPageNavigator(instance, pageNavigatorProvider.get());
    }

    public static MembersInjector<PowerUpFragment> create(
            Provider<AbsPowerUpPresenter> presenterProvider,
            Provider<IPageNavigator> pageNavigatorProvider) {
        return new PowerUpFragment_MembersInjector(presenterProvider, pageNavigatorProvider);
    }

    @InjectedFieldSignature("com.tellenix.ixbebex.topic.powerup.PowerUpFragment.pageNavigator")
    public static void injectPageNavigator(PowerUpFragment instance, IPageNavigator pageNavigator) {
        instance.pageNavigator = pageNavigator;
    }

    @InjectedFieldSignature("com.tellenix.ixbebex.topic.powerup.PowerUpFragment.presenter")
    public static void injectPresenter(PowerUpFragment instance, Object presenter) {
        instance.presenter = (AbsPowerUpPresenter) presenter;
    }
}
