/*
 * Wires the power-up screen's object graph. The Builder collects a PowerUpModule and an
 * AppComponent, and the constructor builds the provider chain once in initialize. Context and
 * IAppInfoBridge come from AppComponent, while the view and the Retrofit service come from the
 * module. All of these feed PowerUpPresenterFactory, whose result is wrapped in DoubleCheck so one
 * presenter is shared per component. inject then writes that presenter and AppComponent's page
 * navigator into the fragment.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
final class PowerUpComponentImpl implements PowerUpComponent {
    private Provider<PowerUpService> powerUpServiceProvider;

    private Provider<PowerUpView> powerUpViewProvider;

    private Provider<IAppInfoBridge> appInfoBridgeProvider;

    private Provider<Context> contextProvider;

    private Provider<PowerUpPresenter> powerUpPresenterProvider;

    private Provider<AbsPowerUpPresenter> absPowerUpPresenterProvider;

    private final PowerUpComponentImpl powerUpComponentImpl = this;

    /**
     * Order matters: the presenter factory needs the four providers built before it, and the
     * scoped wrapper needs the presenter factory.
     */
    private void initialize(final PowerUpModule powerUpModule, final AppComponent appComponent) {
        this.contextProvider = new ContextProvider(appComponent);
        this.powerUpViewProvider = PowerUpViewFactory.create(powerUpModule);
        this.appInfoBridgeProvider = new AppInfoBridgeProvider(appComponent);
        this.powerUpServiceProvider = PowerUpServiceFactory.create(powerUpModule);
        // Unscoped, so each get builds a new PowerUpPresenter, but here only the DoubleCheck
        // wrapper calls it.
        this.powerUpPresenterProvider = PowerUpPresenterFactory.create(contextProvider, powerUpViewProvider, appInfoBridgeProvider, powerUpServiceProvider);
        // DoubleCheck memoizes the first result, so every inject on this component gets the same
        // presenter instance.
        this.absPowerUpPresenterProvider = DoubleCheck.provider(AbsPowerUpPresenterFactory.create(powerUpModule, powerUpPresenterProvider));
    }

    private PowerUpFragment injectPowerUpFragment(PowerUpFragment instance) {
        // The page navigator is fetched from AppComponent on each inject, and a null navigator
        // throws.
        PowerUpFragment_MembersInjector.injectPresenter(instance, absPowerUpPresenterProvider.get());
        PowerUpFragment_MembersInjector.injectPageNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getPageNavigator()));
        return instance;
    }

    private final AppComponent appComponent;

    @Override
    public void inject(PowerUpFragment fragment) {
        injectPowerUpFragment(fragment);
    }

    private PowerUpComponentImpl(PowerUpModule powerUpModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(powerUpModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Asks AppComponent on every get instead of caching, and throws if it returns null.
     */
    private static final class AppInfoBridgeProvider implements Provider<IAppInfoBridge> {
        private final AppComponent appComponent;

        AppInfoBridgeProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IAppInfoBridge get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getAppInfoBridge());
        }
    }

    /**
     * Same lazy lookup as AppInfoBridgeProvider, for the Context.
     */
    private static final class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getContext());
        }
    }

    /**
     * Both setters reject null immediately, and build throws IllegalStateException if either value
     * was never set.
     */
    static final class Builder {
        private AppComponent appComponent;

        private PowerUpModule powerUpModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PowerUpComponent build() {
            Preconditions.checkBuilderRequirement(powerUpModule, PowerUpModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PowerUpComponentImpl(powerUpModule, appComponent);
        }

        public Builder powerUpModule(PowerUpModule powerUpModule) {
            this.powerUpModule = Preconditions.checkNotNull(powerUpModule);
            return this;
        }
    }
}
