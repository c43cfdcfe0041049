/*
 * Supplies LoginScreenSetupImpl to Dagger: each call to get builds a new instance with the
 * no-argument constructor, with no scope or qualifier attached.
 */
package com.xm.webapp.debug.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness")
public final class LoginScreenSetupImpl_Factory implements Factory<LoginScreenSetupImpl> {
  @Override
  public final LoginScreenSetupImpl get() {
    return new LoginScreenSetupImpl();
  }

  public static final class InstanceHolder {
  }
}
