package com.trading.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dagger factory for the IO Rx Scheduler provided by CoreModule's companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_Companion_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public final Scheduler get() {
    throw null;
  }
}
