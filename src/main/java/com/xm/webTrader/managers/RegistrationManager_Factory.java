package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever a RegistrationManager is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationManager_Factory implements Factory<RegistrationManager> {
  @Override
  public RegistrationManager get() {
    throw null;
  }
}
