package com.xm.feature.password_update.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls whenever ManagePasswordsFormSubmitter is requested, with
 * no caching here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsFormSubmitter_Factory implements Factory<ManagePasswordsFormSubmitter> {
  @Override
  public ManagePasswordsFormSubmitter get() {
    throw null;
  }
}
