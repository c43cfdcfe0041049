package com.xm.feature.set_balance;

import com.xm.feature.set_balance.data.SetBalanceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the SetBalanceApi binding. The empty qualifier and scope metadata mark it as
 * unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetBalanceModule_Companion_ProvideSetBalanceApi$feature_set_balance_productionReleaseFactory implements Factory<SetBalanceApi> {
  @Override
  public SetBalanceApi get() {
    throw null;
  }
}
