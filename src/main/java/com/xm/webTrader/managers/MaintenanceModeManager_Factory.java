package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever a MaintenanceModeManager is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceModeManager_Factory implements Factory<MaintenanceModeManager> {
  @Override
  public MaintenanceModeManager get() {
    throw null;
  }
}
