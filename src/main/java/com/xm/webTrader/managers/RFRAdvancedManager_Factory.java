package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever an RFRAdvancedManager is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RFRAdvancedManager_Factory implements Factory<RFRAdvancedManager> {
  @Override
  public RFRAdvancedManager get() {
    throw null;
  }
}
