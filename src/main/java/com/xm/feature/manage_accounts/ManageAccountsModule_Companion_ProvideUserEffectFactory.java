package com.xm.feature.manage_accounts;

import com.xm.webTrader.models.external.user.UserModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Observable;

/**
 * Dagger factory that supplies the Observable stream of UserModel to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAccountsModule_Companion_ProvideUserEffectFactory implements Factory<Observable<UserModel>> {
  @Override
  public final Observable<UserModel> get() {
    throw null;
  }
}
