/*
 * Supplies SubscriptionManager objects to Dagger; get builds a new one with no inputs on each
 * call, since the binding has no scope and nothing is cached.
 */
package com.xm.contract.feature_websocket.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionManager_Factory implements Factory<SubscriptionManager> {
  @Override
  public SubscriptionManager get() {
    return new SubscriptionManager();
  }

  public static final class InstanceHolder {
  }
}
