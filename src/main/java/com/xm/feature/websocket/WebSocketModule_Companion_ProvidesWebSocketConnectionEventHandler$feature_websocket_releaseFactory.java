package com.xm.feature.websocket;

import com.xm.feature.websocket.client.WsConnectionEventHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebSocketModule_Companion_ProvidesWebSocketConnectionEventHandler$feature_websocket_releaseFactory implements Factory<WsConnectionEventHandler> {
  @Override
  public WsConnectionEventHandler get() {
    throw null;
  }

}
