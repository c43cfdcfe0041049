package com.xm.feature.landing_page;

import com.xm.feature.landing_page.data.LandingPageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingPageModule_Companion_ProvideLandingPageApiFactory implements Factory<LandingPageApi> {
  @Override
  public final LandingPageApi get() {
    throw null;
  }
}
