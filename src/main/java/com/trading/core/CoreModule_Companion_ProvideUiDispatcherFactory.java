package com.trading.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the UI CoroutineDispatcher provided by CoreModule's companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_Companion_ProvideUiDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public final CoroutineDispatcher get() {
    throw null;
  }
}
