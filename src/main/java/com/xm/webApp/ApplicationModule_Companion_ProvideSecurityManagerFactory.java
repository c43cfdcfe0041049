package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Fully qualified, since the bare name SecurityManager would resolve to java.lang.SecurityManager
 * here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideSecurityManagerFactory implements Factory<com.xm.security.managers.SecurityManager> {

  @Override
  public final Object get() {
    throw null;
  }
}
