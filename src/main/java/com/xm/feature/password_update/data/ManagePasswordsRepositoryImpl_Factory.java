/*
 * Registers with Dagger as the Factory for ManagePasswordsRepositoryImpl; it takes no constructor
 * arguments and keeps no providers.
 */
package com.xm.feature.password_update.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsRepositoryImpl_Factory implements Factory<ManagePasswordsRepositoryImpl> {
  @Override
  public ManagePasswordsRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
