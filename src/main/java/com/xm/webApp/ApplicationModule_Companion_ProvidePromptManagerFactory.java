package com.xm.webapp;

import com.xm.webTrader.managers.PromptManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the PromptManager binding declared in ApplicationModule's companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvidePromptManagerFactory implements Factory<PromptManager> {

  @Override
  public final Object get() {
    throw null;
  }
}
