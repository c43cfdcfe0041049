package com.trading.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the IO CoroutineDispatcher provided by CoreModule's companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_Companion_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public final CoroutineDispatcher get() {
    throw null;
  }
}
