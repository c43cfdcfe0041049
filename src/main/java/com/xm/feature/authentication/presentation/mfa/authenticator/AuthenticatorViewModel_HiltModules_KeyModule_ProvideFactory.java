/*
 * Supplies the Boolean from AuthenticatorViewModel_HiltModules.KeyModule.provide under the Hilt
 * view-model key-set qualifier. The factory holds no state, so create always returns one shared
 * instance.
 */
package com.xm.feature.authentication.presentation.mfa.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthenticatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when create first reads INSTANCE, which gives lazy, lock-free and
   * thread-safe creation.
   */
  private static final class InstanceHolder {
    private static final AuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
