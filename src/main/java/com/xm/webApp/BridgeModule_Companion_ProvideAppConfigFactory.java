package com.xm.webapp;

import com.trading.model.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AppConfig binding from BridgeModule's companion provideAppConfig method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideAppConfigFactory implements Factory<AppConfig> {
    @Override
    public final Object get() {
        throw null;
    }
}
