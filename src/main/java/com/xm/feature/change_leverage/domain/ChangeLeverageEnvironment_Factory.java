package com.xm.feature.change_leverage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ChangeLeverageEnvironment instances to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageEnvironment_Factory implements Factory<ChangeLeverageEnvironment> {
  @Override
  public final ChangeLeverageEnvironment get() {
    throw null;
  }
}
