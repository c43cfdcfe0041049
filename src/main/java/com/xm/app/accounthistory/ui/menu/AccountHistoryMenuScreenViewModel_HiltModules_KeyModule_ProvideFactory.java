/*
 * Supplies the boolean bound under the HiltViewModelMap.KeySet qualifier, taken from the KeyModule
 * of AccountHistoryMenuScreenViewModel_HiltModules. The factory holds no state, so create always
 * returns one shared instance kept in a nested holder class that loads on first use. get boxes the
 * value that provide returns.
 */
package com.xm.app.accounthistory.ui.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountHistoryMenuScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountHistoryMenuScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountHistoryMenuScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountHistoryMenuScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountHistoryMenuScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
