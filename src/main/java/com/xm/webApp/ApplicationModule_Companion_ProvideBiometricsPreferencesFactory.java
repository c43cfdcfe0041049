package com.xm.webapp;

import com.xm.webTrader.managers.BiometricsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the BiometricsPreferences binding declared in ApplicationModule's companion
 * object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideBiometricsPreferencesFactory implements Factory<BiometricsPreferences> {

  @Override
  public final Object get() {
    throw null;
  }
}
