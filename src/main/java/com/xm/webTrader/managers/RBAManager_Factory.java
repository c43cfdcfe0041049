package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever an RBAManager is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RBAManager_Factory implements Factory<RBAManager> {
  @Override
  public RBAManager get() {
    throw null;
  }
}
