package com.xm.feature.set_balance;

import com.xm.feature.set_balance.domain.SetBalanceAction;
import com.xm.feature.set_balance.domain.SetBalanceState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the set balance Store, typed by SetBalanceState and SetBalanceAction. The
 * binding is unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetBalanceModule_Companion_ProvideSetBalanceStore$feature_set_balance_productionReleaseFactory implements Factory<Store<SetBalanceState, SetBalanceAction>> {
  @Override
  public Store<SetBalanceState, SetBalanceAction> get() {
    throw null;
  }
}
