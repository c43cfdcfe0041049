/*
 * Supplies the boolean returned by CheckEmailViewModel_HiltModules.KeyModule.provide(), qualified
 * as an entry of Hilt's view-model key set. get() boxes that value.
 */
package com.xm.feature.account_creation.presentation.check_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the holder class, because the
    // factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CheckEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
