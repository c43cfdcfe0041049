/*
 * Dagger factory for TimeProvider that takes no dependencies; each get call constructs a new
 * TimeProvider through its no-argument constructor.
 */
package com.xm.feature.community.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeProvider_Factory implements Factory<TimeProvider> {
  @Override
  public final TimeProvider get() {
    return new TimeProvider();
  }

  public static final class InstanceHolder {
  }
}
