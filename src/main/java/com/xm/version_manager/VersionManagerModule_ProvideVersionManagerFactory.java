package com.xm.version_manager;

import com.trading.version_manager.VersionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the VersionManager binding of VersionManagerModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionManagerModule_ProvideVersionManagerFactory implements Factory<VersionManager> {
  @Override
  public final VersionManager get() {
    throw new NullPointerException();
  }
}
