/*
 * Supplies the Boolean bound under Hilt's HiltViewModelMap.KeySet qualifier for
 * ValidationStatusBannerViewModel by delegating to
 * ValidationStatusBannerViewModel_HiltModules.KeyModule.provide(). The factory has no state, so
 * create always returns one shared instance.
 */
package com.xm.app.documentvalidation.ui.statusbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValidationStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValidationStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValidationStatusBannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: the JVM builds INSTANCE on the first call to create, and class
   * initialization runs that construction once even with several threads.
   */
  private static final class InstanceHolder {
    private static final ValidationStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidationStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
