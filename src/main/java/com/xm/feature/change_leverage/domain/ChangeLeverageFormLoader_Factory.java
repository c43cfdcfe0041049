package com.xm.feature.change_leverage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ChangeLeverageFormLoader instances to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageFormLoader_Factory implements Factory<ChangeLeverageFormLoader> {
  @Override
  public final ChangeLeverageFormLoader get() {
    throw null;
  }
}
