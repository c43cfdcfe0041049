/*
 * Lazily holds one shared factory that reports the Boolean from
 * ClientSupportLiveChatViewModel_HiltModules.KeyModule under the HiltViewModelMap.KeySet
 * qualifier; get() boxes that value.
 */
package com.xm.feature.client_support.ui.live_chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientSupportLiveChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClientSupportLiveChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // First use of the holder class creates the single instance, lazily and under the JVM's
    // class-initialisation lock.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientSupportLiveChatViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClientSupportLiveChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientSupportLiveChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
