package com.xm.feature.community.ui.symbolsautocomplete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymbolsAutocompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Every call returns the same Boolean.TRUE constant.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
