/*
 * Supplies the AbsPowerUpPresenter binding through Dagger: get takes a PowerUpPresenter from the
 * supplied provider and passes it to PowerUpModule.providePresenter, which returns it as the
 * abstract type. checkNotNullFromProvides throws if the module method returns null.
 */
package com.tellenix.ixbebex.topic.powerup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AbsPowerUpPresenterFactory implements Factory<AbsPowerUpPresenter> {
    private final PowerUpModule module;

    private final Provider<PowerUpPresenter> presenterProvider;

    public AbsPowerUpPresenterFactory(PowerUpModule module,
                                      Provider<PowerUpPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AbsPowerUpPresenter get() {
        return providePresenter(module, presenterProvider.get());
    }

    public static AbsPowerUpPresenterFactory create(PowerUpModule module,
                                                    Provider<PowerUpPresenter> presenterProvider) {
        return new AbsPowerUpPresenterFactory(module, presenterProvider);
    }

    /**
     * The presenter arrives typed as Object and is cast, so an argument that is not a
     * PowerUpPresenter fails with a ClassCastException.
     */
    public static AbsPowerUpPresenter providePresenter(PowerUpModule instance,
                                                       Object presenter) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter((PowerUpPresenter) presenter));
    }
}
