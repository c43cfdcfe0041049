package com.xm.webapp;

import com.xm.contract.feature_candles.CandlesRepositoryContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds the CandlesRepositoryContract interface, so the candles feature is reached only through
 * it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideCandlesRepositoryContractFactory implements Factory<CandlesRepositoryContract> {

  @Override
  public final Object get() {
    throw null;
  }
}
