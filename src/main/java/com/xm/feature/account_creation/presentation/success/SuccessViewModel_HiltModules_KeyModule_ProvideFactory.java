/*
 * Factory for the Boolean from SuccessViewModel_HiltModules.KeyModule.provide, bound under the
 * HiltViewModelMap.KeySet qualifier in the annotation. It holds no state, so create returns one
 * shared instance.
 */
package com.xm.feature.account_creation.presentation.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE lazily, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final SuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
