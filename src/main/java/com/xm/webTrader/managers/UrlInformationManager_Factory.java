package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever an UrlInformationManager is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlInformationManager_Factory implements Factory<UrlInformationManager> {
  @Override
  public UrlInformationManager get() {
    throw null;
  }
}
