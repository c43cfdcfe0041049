package com.xm.webapp;

import com.xm.analytics.GA4AnalyticsEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the GA4AnalyticsEventLogger binding declared in ApplicationModule's companion
 * object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideGA4AnalyticsEventLoggerFactory implements Factory<GA4AnalyticsEventLogger> {

  @Override
  public final Object get() {
    throw null;
  }
}
