/*
 * Dagger Factory for the ChatOptions binding; it keeps no fields, and get() draws on no other
 * provider or module instance.
 */
package com.xm.webapp;

import com.xm.feature.client_support.data.ChatOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideChatOptionsFactory implements Factory<ChatOptions> {

  @Override
  public final ChatOptions get() {
    throw null;
  }
}
