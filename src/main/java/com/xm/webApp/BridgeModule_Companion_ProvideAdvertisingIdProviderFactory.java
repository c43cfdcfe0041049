package com.xm.webapp;

import com.xm.feature.attribution.appsflyer.AdvertisingIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AdvertisingIdProvider binding from BridgeModule's companion
 * provideAdvertisingIdProvider method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideAdvertisingIdProviderFactory implements Factory<AdvertisingIdProvider> {
    @Override
    public final Object get() {
        throw null;
    }
}
