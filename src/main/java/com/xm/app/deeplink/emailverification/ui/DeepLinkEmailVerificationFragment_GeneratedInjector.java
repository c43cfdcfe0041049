package com.xm.app.deeplink.emailverification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface DeepLinkEmailVerificationFragment_GeneratedInjector {
  void inject(DeepLinkEmailVerificationFragment deepLinkEmailVerificationFragment);
}
