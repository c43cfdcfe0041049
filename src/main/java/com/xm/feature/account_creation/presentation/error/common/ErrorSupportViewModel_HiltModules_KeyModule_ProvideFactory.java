/*
 * Supplies the Boolean returned by KeyModule.provide(), under the qualifier that names Hilt's
 * view-model key set. create() hands out one shared factory, and each get() delegates to the
 * static provide().
 */
package com.xm.feature.account_creation.presentation.error.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ErrorSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ErrorSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ErrorSupportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first use through create(), without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ErrorSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
