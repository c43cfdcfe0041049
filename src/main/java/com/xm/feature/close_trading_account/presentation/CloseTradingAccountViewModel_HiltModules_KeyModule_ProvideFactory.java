/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier by forwarding to
 * CloseTradingAccountViewModel_HiltModules.KeyModule.provide. The factory holds no state, so one
 * shared instance serves every create call.
 */
package com.xm.feature.close_trading_account.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CloseTradingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseTradingAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseTradingAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CloseTradingAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseTradingAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
