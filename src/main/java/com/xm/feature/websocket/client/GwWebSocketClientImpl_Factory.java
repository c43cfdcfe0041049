package com.xm.feature.websocket.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GwWebSocketClientImpl_Factory implements Factory<GwWebSocketClientImpl> {
  @Override
  public GwWebSocketClientImpl get() {
    throw null;
  }

}
