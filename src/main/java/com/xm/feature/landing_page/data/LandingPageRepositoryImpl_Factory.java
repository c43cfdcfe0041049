/*
 * Dagger factory registered for LandingPageRepositoryImpl; get() passes null to DoubleCheck.lazy
 * and then throws instead of returning an instance.
 */
package com.xm.feature.landing_page.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingPageRepositoryImpl_Factory implements Factory<LandingPageRepositoryImpl> {
  @Override
  public final LandingPageRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
