package com.xm.app.deeplink.emailverification.di;

import com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeepLinkEmailVerificationModule_Companion_ProvideDeepLinkEmailVerificationApiFactory implements Factory<DeepLinkEmailVerificationApi> {
  @Override
  public final DeepLinkEmailVerificationApi get() {
    throw null;
  }
}
