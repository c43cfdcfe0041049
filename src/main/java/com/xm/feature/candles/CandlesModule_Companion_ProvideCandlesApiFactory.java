package com.xm.feature.candles;

import com.xm.feature.candles.data.CandlesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope, so a single CandlesApi is shared within its component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CandlesModule_Companion_ProvideCandlesApiFactory implements Factory<CandlesApi> {
  @Override
  public final CandlesApi get() {
    throw null;
  }
}
