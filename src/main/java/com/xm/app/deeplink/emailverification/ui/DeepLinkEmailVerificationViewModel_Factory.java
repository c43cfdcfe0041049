package com.xm.app.deeplink.emailverification.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeepLinkEmailVerificationViewModel_Factory implements Factory<DeepLinkEmailVerificationViewModel> {
  @Override
  public final DeepLinkEmailVerificationViewModel get() {
    throw null;
  }
}
