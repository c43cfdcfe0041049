/*
 * Supplies MainThreadWatchdog instances for Dagger: create wraps a LoggerConfig provider, and each
 * get call takes a config from that provider and passes it to newInstance, which calls the
 * watchdog constructor.
 */
package com.xm.logger.anr_logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainThreadWatchdog_Factory implements Factory<MainThreadWatchdog> {
  private final Provider<com.xm.LoggerConfig> loggerConfigProvider;

  public MainThreadWatchdog_Factory(Provider<com.xm.LoggerConfig> loggerConfigProvider) {
    this.loggerConfigProvider = loggerConfigProvider;
  }

  @Override
  public MainThreadWatchdog get() {
    return newInstance(loggerConfigProvider.get());
  }

  public static MainThreadWatchdog_Factory create(Provider<com.xm.LoggerConfig> loggerConfigProvider) {
    return new MainThreadWatchdog_Factory(loggerConfigProvider);
  }

  /**
   * Lets callers that already hold a LoggerConfig build a watchdog without going through a
   * provider.
   */
  public static MainThreadWatchdog newInstance(com.xm.LoggerConfig loggerConfig) {
    return new MainThreadWatchdog(loggerConfig);
  }
}
