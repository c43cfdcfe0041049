/*
 * Supplies the Boolean bound under HiltViewModelMap.KeySet for ValidationFormsViewModel by
 * delegating to ValidationFormsViewModel_HiltModules.KeyModule.provide(). Because there is no
 * state, create returns one shared instance.
 */
package com.xm.app.documentvalidation.ui.validationforms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValidationFormsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValidationFormsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValidationFormsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on first access to this holder, so create never builds a second
   * factory.
   */
  private static final class InstanceHolder {
    private static final ValidationFormsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidationFormsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
