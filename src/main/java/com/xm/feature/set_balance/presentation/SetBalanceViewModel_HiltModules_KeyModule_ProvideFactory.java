/*
 * Supplies the boolean for SetBalanceViewModel's entry in Hilt's view-model key set, marked by the
 * HiltViewModelMap.KeySet qualifier; get() boxes the value that KeyModule.provide() returns.
 */
package com.xm.feature.set_balance.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetBalanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is built once, when create() first touches this class, and every later
   * create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final SetBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
