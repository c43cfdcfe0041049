/*
 * Dagger factory type for SetBalanceRepositoryImpl, with empty qualifier and scope metadata; it
 * keeps no providers and overrides only get.
 */
package com.xm.feature.set_balance.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetBalanceRepositoryImpl_Factory implements Factory<SetBalanceRepositoryImpl> {
  @Override
  public SetBalanceRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
