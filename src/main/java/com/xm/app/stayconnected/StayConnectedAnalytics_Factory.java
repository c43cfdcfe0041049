/*
 * Dagger Factory declaration for StayConnectedAnalytics, marked unqualified and unscoped by empty
 * metadata annotations, with a get() override.
 */
package com.xm.app.stayconnected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StayConnectedAnalytics_Factory implements Factory<StayConnectedAnalytics> {
  @Override
  public final StayConnectedAnalytics get() {
    throw null;
  }
}
