/*
 * Generated Dagger factory registered as the Factory for FullStoryRepository, with no scope or
 * qualifier named in its metadata.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.FullStoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideFullStoryRepositoryFactory implements Factory<FullStoryRepository> {
  @Override
  public FullStoryRepository get() {
    throw null;
  }
}
