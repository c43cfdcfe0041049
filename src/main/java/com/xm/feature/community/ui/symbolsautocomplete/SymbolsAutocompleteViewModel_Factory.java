package com.xm.feature.community.ui.symbolsautocomplete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SymbolsAutocompleteViewModel. It carries no scope or qualifier metadata and
 * takes no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymbolsAutocompleteViewModel_Factory implements Factory<SymbolsAutocompleteViewModel> {
  @Override
  public final SymbolsAutocompleteViewModel get() {
    throw null;
  }
}
