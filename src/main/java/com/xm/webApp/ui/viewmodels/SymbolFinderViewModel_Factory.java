package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory type for SymbolFinderViewModel; its qualifier and scope metadata annotations
 * carry no values.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SymbolFinderViewModel_Factory implements Factory<SymbolFinderViewModel> {
  @Override
  public final SymbolFinderViewModel get() {
    throw null;
  }
}
