package com.xm.app.deeplink.emailverification.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeepLinkEmailVerificationUseCaseImpl_Factory implements Factory<DeepLinkEmailVerificationUseCaseImpl> {
  @Override
  public final DeepLinkEmailVerificationUseCaseImpl get() {
    throw null;
  }
}
