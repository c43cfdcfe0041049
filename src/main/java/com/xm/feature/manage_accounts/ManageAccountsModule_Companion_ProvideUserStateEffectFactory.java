package com.xm.feature.manage_accounts;

import com.xm.webTrader.managers.UserState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Observable;

/**
 * Dagger factory that supplies the Observable stream of UserState to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAccountsModule_Companion_ProvideUserStateEffectFactory implements Factory<Observable<UserState>> {
  @Override
  public final Observable<UserState> get() {
    throw null;
  }
}
