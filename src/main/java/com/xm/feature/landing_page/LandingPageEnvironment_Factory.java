package com.xm.feature.landing_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LandingPageEnvironment_Factory implements Factory<LandingPageEnvironment> {
  @Override
  public final LandingPageEnvironment get() {
    throw null;
  }
}
