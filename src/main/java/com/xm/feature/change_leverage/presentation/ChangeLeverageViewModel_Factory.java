package com.xm.feature.change_leverage.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ChangeLeverageViewModel instances to the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageViewModel_Factory implements Factory<ChangeLeverageViewModel> {
  @Override
  public final ChangeLeverageViewModel get() {
    throw null;
  }
}
