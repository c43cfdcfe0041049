package com.xm.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideWebSocketUrl$webtrader_productionReleaseFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }
}
