package com.xm.feature.account_creation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for ChangeEmailEnvironment bindings; the type is unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailEnvironment_Factory implements Factory<ChangeEmailEnvironment> {
  @Override
  public final ChangeEmailEnvironment get() {
    throw null;
  }
}
