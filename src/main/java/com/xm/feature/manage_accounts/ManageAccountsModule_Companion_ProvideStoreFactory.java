package com.xm.feature.manage_accounts;

import com.xm.feature.manage_accounts.store.ManageAccountsAction;
import com.xm.feature.manage_accounts.store.ManageAccountsState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies the Store over ManageAccountsState and ManageAccountsAction to the
 * dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAccountsModule_Companion_ProvideStoreFactory implements Factory<Store<ManageAccountsState, ManageAccountsAction>> {
  @Override
  public final Store<ManageAccountsState, ManageAccountsAction> get() {
    throw null;
  }
}
