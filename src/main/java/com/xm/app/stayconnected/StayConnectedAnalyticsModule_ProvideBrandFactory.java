package com.xm.app.stayconnected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StayConnectedAnalyticsModule_ProvideBrandFactory implements Factory<String> {
  @Override
  public final String get() {
    throw null;
  }
}
