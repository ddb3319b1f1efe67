/*
 * Dagger module for the power-up screen. It keeps the view passed at construction and supplies the
 * Retrofit service. It also binds the concrete PowerUpPresenter to AbsPowerUpPresenter in fragment
 * scope.
 */
package com.tellenix.ixbebex.topic.powerup;

import com.tellenix.ixbebex.topic.RetrofitServices;

import dagger.Module;
import dagger.Provides;

import di.FragmentScope;

@Module
class PowerUpModule {
    private final PowerUpView powerUpView;

    PowerUpModule(PowerUpView powerUpView) {
        this.powerUpView = powerUpView;
    }

    /**
     * Unscoped: it is called each time a service is needed, which is once per PowerUpPresenter
     * built.
     */
    @Provides
    PowerUpService provideService() {
        return RetrofitServices.createPowerUpApiService();
    }


    @Provides
    PowerUpView provideView() {
        return powerUpView;
    }

    @Provides
    @FragmentScope
    AbsPowerUpPresenter providePresenter(PowerUpPresenter presenter) {
        return presenter;
    }
}
