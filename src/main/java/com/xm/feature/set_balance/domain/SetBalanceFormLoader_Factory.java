package com.xm.feature.set_balance.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SetBalanceFormLoader. The binding is unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetBalanceFormLoader_Factory implements Factory<SetBalanceFormLoader> {
  @Override
  public SetBalanceFormLoader get() {
    throw null;
  }
}
