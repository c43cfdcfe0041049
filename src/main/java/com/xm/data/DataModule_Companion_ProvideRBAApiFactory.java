package com.xm.data;

import com.xm.webTrader.network.RBAApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideRBAApiFactory implements Factory<RBAApi> {
  @Override
  public RBAApi get() {
    throw null;
  }
}
