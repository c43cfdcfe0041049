package com.xm.webapp;

import com.xm.webTrader.managers.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ConfigManager binding declared in ApplicationModule's companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideConfigManagerFactory implements Factory<ConfigManager> {

  @Override
  public final Object get() {
    throw null;
  }
}
