package com.xm.feature.password_update.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls whenever ManagePasswordsFormLoader is requested, with no
 * caching here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsFormLoader_Factory implements Factory<ManagePasswordsFormLoader> {
  @Override
  public ManagePasswordsFormLoader get() {
    throw null;
  }
}
