package com.xm.data;

import com.xm.webTrader.network.AuthenticationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationModule_Companion_ProvideAuthenticationApi$webtrader_productionReleaseFactory implements Factory<AuthenticationApi> {
  @Override
  public AuthenticationApi get() {
    throw null;
  }
}
