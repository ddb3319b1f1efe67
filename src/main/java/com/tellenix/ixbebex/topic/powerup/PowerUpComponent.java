/*
 * Dagger component in fragment scope that depends on AppComponent, uses PowerUpModule, and fills a
 * PowerUpFragment's injected fields.
 */
package com.tellenix.ixbebex.topic.powerup;

import com.tellenix.contract.AppComponent;

import dagger.Component;

import di.FragmentScope;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {PowerUpModule.class})
interface PowerUpComponent {
    void inject(PowerUpFragment fragment);
}
