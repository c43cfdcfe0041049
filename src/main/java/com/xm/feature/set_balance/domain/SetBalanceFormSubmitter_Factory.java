package com.xm.feature.set_balance.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SetBalanceFormSubmitter. The binding is unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetBalanceFormSubmitter_Factory implements Factory<SetBalanceFormSubmitter> {
  @Override
  public SetBalanceFormSubmitter get() {
    throw null;
  }
}
