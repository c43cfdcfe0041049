/*
 * Factory for the Boolean returned by NoAccountsViewModel_HiltModules.KeyModule.provide, bound
 * under the HiltViewModelMap.KeySet qualifier in the annotation. It has no state, so create
 * returns one shared instance and get delegates to provide.
 */
package com.xm.feature.account_creation.presentation.no_accounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NoAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoAccountsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE lazily, the first time create touches this class.
   */
  private static final class InstanceHolder {
    private static final NoAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
