/*
 * Declares the Dagger Factory for ChangeLeverageRepositoryImpl, the binding that
 * ChangeLeverageFormLoader_Factory and ChangeLeverageFormSubmitter_Factory request through their
 * repository providers.
 */
package com.xm.feature.change_leverage.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageRepositoryImpl_Factory implements Factory<ChangeLeverageRepositoryImpl> {
  @Override
  public final ChangeLeverageRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
