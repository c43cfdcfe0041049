/*
 * Supplies the boolean entry for DeepLinkEmailVerificationViewModel under the
 * HiltViewModelMap.KeySet qualifier; the value comes from KeyModule.provide.
 */
package com.xm.app.deeplink.emailverification.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeepLinkEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide into a Boolean on each call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created by class initialization of the holder on first use, with
   * no explicit locking.
   */
  public static DeepLinkEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeepLinkEmailVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeepLinkEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
