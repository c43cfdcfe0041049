/*
 * Dagger factory registered for BiometricsPreferences, with no fields or dependencies of its own.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.BiometricsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Recorded as unqualified and unscoped, unlike the factories here that are marked with the
 * Singleton scope.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideBiometricsPreferencesFactory implements Factory<BiometricsPreferences> {
    @Override
    public final BiometricsPreferences get() {
        throw null;
    }
}
