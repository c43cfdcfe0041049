package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger class for generating the creation of a ChartSettingsVM.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartSettingsVM_Factory implements Factory<ChartSettingsVM> {
  // Unscoped, as the empty ScopeMetadata shows, so Dagger calls get() again for every request.
  @Override
  public ChartSettingsVM get() {
    throw null;
  }
}
