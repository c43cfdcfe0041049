package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger class for generating the creation of a LanguageListViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageListViewModel_Factory implements Factory<LanguageListViewModel> {
  // Unscoped, as the empty ScopeMetadata shows, so Dagger calls get() again for every request.
  @Override
  public LanguageListViewModel get() {
    throw null;
  }
}
