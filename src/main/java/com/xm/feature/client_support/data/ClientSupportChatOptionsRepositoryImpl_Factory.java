/*
 * Declares the Dagger Factory type for ClientSupportChatOptionsRepositoryImpl, marked with empty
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
public final class ClientSupportChatOptionsRepositoryImpl_Factory implements Factory<ClientSupportChatOptionsRepositoryImpl> {
  @Override
  public ClientSupportChatOptionsRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
