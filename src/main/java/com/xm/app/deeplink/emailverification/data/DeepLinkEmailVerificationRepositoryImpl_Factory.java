package com.xm.app.deeplink.emailverification.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeepLinkEmailVerificationRepositoryImpl_Factory implements Factory<DeepLinkEmailVerificationRepositoryImpl> {
  @Override
  public final DeepLinkEmailVerificationRepositoryImpl get() {
    throw null;
  }
}
