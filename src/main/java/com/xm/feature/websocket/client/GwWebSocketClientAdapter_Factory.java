package com.xm.feature.websocket.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GwWebSocketClientAdapter_Factory implements Factory<GwWebSocketClientAdapter> {
  @Override
  public GwWebSocketClientAdapter get() {
    throw null;
  }

}
