/*
 * Dagger factory type for the landing page service implementation. It holds no providers and
 * declares no scope or qualifier.
 */
package com.xm.feature.landing_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LandingPageServiceImpl_Factory implements Factory<LandingPageServiceImpl> {
  @Override
  public final LandingPageServiceImpl get() {
    throw null;
  }
}
