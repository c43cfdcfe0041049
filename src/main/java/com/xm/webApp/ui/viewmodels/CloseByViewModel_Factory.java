package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger class for generating the creation of a CloseByViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseByViewModel_Factory implements Factory<CloseByViewModel> {
  @Override
  public CloseByViewModel get() {
    // Unscoped, as the empty ScopeMetadata shows, so Dagger calls get() again for every request.
    throw null;
  }
}
