package com.xm.feature.community.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunitySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Every call returns the same Boolean.TRUE constant, so no instance is created.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
