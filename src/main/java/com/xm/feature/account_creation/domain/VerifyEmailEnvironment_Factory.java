package com.xm.feature.account_creation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for VerifyEmailEnvironment bindings; the type is unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailEnvironment_Factory implements Factory<VerifyEmailEnvironment> {
  @Override
  public final VerifyEmailEnvironment get() {
    throw null;
  }
}
