package com.xm.feature.account_creation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for CheckEmailEnvironment bindings; the type is unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckEmailEnvironment_Factory implements Factory<CheckEmailEnvironment> {
  @Override
  public final CheckEmailEnvironment get() {
    throw null;
  }
}
