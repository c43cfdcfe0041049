package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever a UserManager is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserManager_Factory implements Factory<UserManager> {
  @Override
  public UserManager get() {
    throw null;
  }
}
