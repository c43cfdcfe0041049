package com.xm.feature.landing_page;

import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingPageModule_Companion_ProvideStoreFactory implements Factory<Store<LandingPageState, LandingPageAction>> {
  @Override
  public final Store<LandingPageState, LandingPageAction> get() {
    throw null;
  }
}
