/*
 * Supplies PowerUpService by delegating to PowerUpModule.provideService, and throws if that
 * returns null.
 */
package com.tellenix.ixbebex.topic.powerup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PowerUpServiceFactory implements Factory<PowerUpService> {
    private final PowerUpModule module;

    public PowerUpServiceFactory(PowerUpModule module) {
        this.module = module;
    }

    @Override
    public PowerUpService get() {
        return provideService(module);
    }

    public static PowerUpServiceFactory create(PowerUpModule module) {
        return new PowerUpServiceFactory(module);
    }

    public static PowerUpService provideService(PowerUpModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideService());
    }
}
