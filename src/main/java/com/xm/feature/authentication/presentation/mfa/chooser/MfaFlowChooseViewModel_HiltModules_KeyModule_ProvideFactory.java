/*
 * Returns the Boolean from MfaFlowChooseViewModel_HiltModules.KeyModule.provide under the Hilt
 * view-model key-set qualifier. The factory is stateless, so create always hands back one shared
 * instance.
 */
package com.xm.feature.authentication.presentation.mfa.chooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MfaFlowChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MfaFlowChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MfaFlowChooseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This class loads only when create first reads INSTANCE, giving lazy, lock-free and thread-safe
   * creation.
   */
  private static final class InstanceHolder {
    private static final MfaFlowChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MfaFlowChooseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
