/*
 * Declares the Dagger Factory that the dependency graph asks for a CandlesRepositoryImpl, with
 * get() as the only method a component calls for that binding.
 */
package com.xm.feature.candles.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CandlesRepositoryImpl_Factory implements Factory<CandlesRepositoryImpl> {
  @Override
  public final CandlesRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
