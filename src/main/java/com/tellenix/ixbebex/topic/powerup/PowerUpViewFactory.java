/*
 * Supplies the PowerUpView held by PowerUpModule, and throws if the module returns null.
 */
package com.tellenix.ixbebex.topic.powerup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PowerUpViewFactory implements Factory<PowerUpView> {
    private final PowerUpModule module;

    public PowerUpViewFactory(PowerUpModule module) {
        this.module = module;
    }

    @Override
    public PowerUpView get() {
        return provideView(module);
    }

    public static PowerUpViewFactory create(PowerUpModule module) {
        return new PowerUpViewFactory(module);
    }

    public static PowerUpView provideView(PowerUpModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
