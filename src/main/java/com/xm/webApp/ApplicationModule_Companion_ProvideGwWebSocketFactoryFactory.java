package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.WebSocket;

/**
 * Supplies a factory rather than a socket; each caller opens its own connection through
 * newWebSocket.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideGwWebSocketFactoryFactory implements Factory<WebSocket.Factory> {

  @Override
  public final Object get() {
    throw null;
  }
}
