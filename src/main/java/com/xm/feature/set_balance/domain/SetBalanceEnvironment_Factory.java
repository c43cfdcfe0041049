package com.xm.feature.set_balance.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SetBalanceEnvironment. The binding is unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetBalanceEnvironment_Factory implements Factory<SetBalanceEnvironment> {
  @Override
  public SetBalanceEnvironment get() {
    throw null;
  }
}
