/*
 * Declares the Dagger Factory type for ClientSupportEmailFormRepositoryImpl, marked with empty
 * scope and qualifier metadata, so no scope or qualifier applies to this binding.
 */
package com.xm.feature.client_support.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSupportEmailFormRepositoryImpl_Factory implements Factory<ClientSupportEmailFormRepositoryImpl> {
  @Override
  public ClientSupportEmailFormRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
