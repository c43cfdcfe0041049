package com.xm.feature.websocket.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WsConnectionEventHandlerImpl_Factory implements Factory<WsConnectionEventHandlerImpl> {
  @Override
  public WsConnectionEventHandlerImpl get() {
    throw null;
  }

}
