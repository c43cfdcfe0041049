package com.trading.core;

import com.trading.core.tka.SchedulerEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the SchedulerEnvironment provided by CoreModule's companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_Companion_ProvideSchedulerEnvironmentFactory implements Factory<SchedulerEnvironment> {
  @Override
  public final SchedulerEnvironment get() {
    throw null;
  }
}
