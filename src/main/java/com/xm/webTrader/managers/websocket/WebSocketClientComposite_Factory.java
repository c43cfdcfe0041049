/*
 * Dagger factory for WebSocketClientComposite, registered with empty scope and qualifier metadata
 * and taking no dependencies.
 */
package com.xm.webTrader.managers.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebSocketClientComposite_Factory implements Factory<WebSocketClientComposite> {
  @Override
  public WebSocketClientComposite get() {
    throw null;
  }
}
