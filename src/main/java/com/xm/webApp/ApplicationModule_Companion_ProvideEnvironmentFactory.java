package com.xm.webapp;

import com.xm.webTrader.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Environment binding declared in ApplicationModule's companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideEnvironmentFactory implements Factory<Environment> {

  @Override
  public final Object get() {
    throw null;
  }
}
