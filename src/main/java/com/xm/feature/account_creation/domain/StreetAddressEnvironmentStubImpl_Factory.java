package com.xm.feature.account_creation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for StreetAddressEnvironmentStubImpl bindings; the type is unscoped
 * and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreetAddressEnvironmentStubImpl_Factory implements Factory<StreetAddressEnvironmentStubImpl> {
  @Override
  public final StreetAddressEnvironmentStubImpl get() {
    throw null;
  }
}
