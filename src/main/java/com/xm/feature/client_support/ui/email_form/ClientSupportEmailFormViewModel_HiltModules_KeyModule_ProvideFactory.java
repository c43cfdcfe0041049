/*
 * Lazily holds one shared factory that reports the Boolean from
 * ClientSupportEmailFormViewModel_HiltModules.KeyModule under the HiltViewModelMap.KeySet
 * qualifier. get() boxes that value and create() hands back the single held instance.
 */
package com.xm.feature.client_support.ui.email_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientSupportEmailFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClientSupportEmailFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is first initialised on this call, so the instance is created once, lazily
    // and under the JVM's class-initialisation lock.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientSupportEmailFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClientSupportEmailFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientSupportEmailFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
