/*
 * Dagger factory for GA4AnalyticsRepository with no providers and no recorded scope or qualifier.
 * Its get() calls DoubleCheck.lazy, Dagger's helper for building Lazy values.
 */
package com.xm.ga4_analytics.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GA4AnalyticsRepository_Factory implements Factory<GA4AnalyticsRepository> {
  @Override
  public GA4AnalyticsRepository get() {
    DoubleCheck.lazy(null);
    throw null;
  }

}
