package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever a LiveChatManager is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveChatManager_Factory implements Factory<LiveChatManager> {
  @Override
  public LiveChatManager get() {
    throw null;
  }
}
