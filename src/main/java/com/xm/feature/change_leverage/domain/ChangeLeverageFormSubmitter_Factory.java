package com.xm.feature.change_leverage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ChangeLeverageFormSubmitter instances to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageFormSubmitter_Factory implements Factory<ChangeLeverageFormSubmitter> {
  @Override
  public final ChangeLeverageFormSubmitter get() {
    throw null;
  }
}
