/*
 * Dagger factory registered for ConfigManager, with no provider fields.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata gives the ConfigManager binding no qualifier and no scope.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideConfigManagerFactory implements Factory<ConfigManager> {
    @Override
    public final ConfigManager get() {
        throw null;
    }
}
