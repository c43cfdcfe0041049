/*
 * Marked as Dagger-generated and registered as the Factory for BiometricsPreferences, with no
 * scope name and no qualifier in its metadata annotations.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.BiometricsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideBiometricsPreferencesFactory implements Factory<BiometricsPreferences> {
    @Override
    public BiometricsPreferences get() {
        throw null;
    }

}
