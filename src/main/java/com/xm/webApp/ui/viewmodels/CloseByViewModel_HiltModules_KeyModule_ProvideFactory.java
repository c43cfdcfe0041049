/*
 * Dagger factory that supplies the boolean from CloseByViewModel_HiltModules.KeyModule.provide().
 * Its qualifier metadata points it at Hilt's HiltViewModelMap.KeySet, and only a single instance
 * exists.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CloseByViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same shared instance, which is built lazily when the holder class is
   * first touched.
   */
  public static CloseByViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseByViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialisation runs this exactly once, so concurrent callers get the same object.
     */
    private static final CloseByViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseByViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
