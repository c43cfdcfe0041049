package com.xm.feature.password_update;

import com.xm.feature.password_update.data.ManagePasswordsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls to obtain ManagePasswordsApi. This class does no scoping
 * or caching.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ManagePasswordsModule_Companion_ProvideManagePasswordsApiFactory implements Factory<ManagePasswordsApi> {
  @Override
  public ManagePasswordsApi get() {
    throw null;
  }
}
