package com.xm.webapp;

import com.xm.logger.util.LogRateLimiter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the LogRateLimiter binding declared in ApplicationModule's companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideLogRateLimiterFactory implements Factory<LogRateLimiter> {

  @Override
  public final Object get() {
    throw null;
  }
}
