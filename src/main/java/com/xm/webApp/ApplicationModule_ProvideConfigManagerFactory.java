/*
 * Dagger factory class, marked generated, registered as the Factory for ConfigManager, with empty
 * scope and qualifier metadata.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
    @Override
    public ConfigManager get() {
        throw null;
    }
}
