package com.xm.feature.client_support.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSupportEmailFormCompass_Factory implements Factory<ClientSupportEmailFormCompass> {
  @Override
  public ClientSupportEmailFormCompass get() {
    throw null;
  }
}
