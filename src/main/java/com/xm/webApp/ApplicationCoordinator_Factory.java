package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ApplicationCoordinator binding, generated from the injection graph.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationCoordinator_Factory implements Factory<ApplicationCoordinator> {
  @Override
  public ApplicationCoordinator get() {
    throw null;
  }
}
