/*
 * Supplies, under the HiltViewModelMap.KeySet qualifier, the boolean that KeyModule.provide()
 * returns. The factory is stateless, so create() returns one shared instance kept in
 * InstanceHolder, which the JVM initialises on first use.
 */
package com.xm.feature.password_update.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManagePasswordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide() into a Boolean.
    return provide();
  }

  public static ManagePasswordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManagePasswordsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ManagePasswordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagePasswordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
