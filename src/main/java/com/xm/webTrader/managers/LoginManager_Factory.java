package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever a LoginManager is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginManager_Factory implements Factory<LoginManager> {
  @Override
  public LoginManager get() {
    throw null;
  }
}
