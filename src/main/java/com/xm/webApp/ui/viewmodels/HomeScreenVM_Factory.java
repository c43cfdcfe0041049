package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger class for generating the creation of a HomeScreenVM.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeScreenVM_Factory implements Factory<HomeScreenVM> {
  // Unscoped, as the empty ScopeMetadata shows, so Dagger calls get() again for every request.
  @Override
  public HomeScreenVM get() {
    throw null;
  }
}
