package com.xm.feature.client_support;

import com.xm.feature.client_support.data.ChatOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ChatOptions wherever the dependency graph asks for it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSupportModule_Companion_ProvideChatOptionsFactory implements Factory<ChatOptions> {
  @Override
  public ChatOptions get() {
    throw null;
  }
}
