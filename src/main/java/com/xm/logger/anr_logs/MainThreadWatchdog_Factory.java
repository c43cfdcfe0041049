package com.xm.logger.anr_logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainThreadWatchdog_Factory implements Factory<MainThreadWatchdog> {
  /**
   * Always throws a NullPointerException, so this factory never produces an instance.
   */
  @Override
  public final MainThreadWatchdog get() {
    throw null;
  }
}
