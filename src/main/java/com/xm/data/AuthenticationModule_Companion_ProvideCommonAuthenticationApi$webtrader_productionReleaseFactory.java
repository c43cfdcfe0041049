package com.xm.data;

import com.trading.common.authentication.AuthenticationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationModule_Companion_ProvideCommonAuthenticationApi$webtrader_productionReleaseFactory implements Factory<AuthenticationApi> {
  @Override
  public AuthenticationApi get() {
    throw null;
  }
}
