package com.xm.feature.websocket;

import com.xm.contract.feature_websocket.gwclient.GwWebSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WebSocketModule_Companion_ProvidesGwWsClient$feature_websocket_releaseFactory implements Factory<GwWebSocketClient> {
  @Override
  public GwWebSocketClient get() {
    throw null;
  }

}
