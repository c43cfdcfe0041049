package com.xm.feature.password_update.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls whenever ManagePasswordsViewModel is requested, with no
 * caching here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsViewModel_Factory implements Factory<ManagePasswordsViewModel> {
  @Override
  public ManagePasswordsViewModel get() {
    throw null;
  }
}
