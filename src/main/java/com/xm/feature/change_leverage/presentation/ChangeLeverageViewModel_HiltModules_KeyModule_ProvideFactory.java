/*
 * Supplies the Boolean that Hilt registers under its view-model key-set qualifier for
 * ChangeLeverageViewModel, delegating to ChangeLeverageViewModel_HiltModules.KeyModule.provide().
 */
package com.xm.feature.change_leverage.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeLeverageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeLeverageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeLeverageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first access through create(), and JVM class
   * initialization makes it a single shared factory.
   */
  private static final class InstanceHolder {
    private static final ChangeLeverageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeLeverageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
