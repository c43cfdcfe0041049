package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever a WtWebSocketClientImpl is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WtWebSocketClientImpl_Factory implements Factory<WtWebSocketClientImpl> {
  @Override
  public WtWebSocketClientImpl get() {
    throw null;
  }
}
