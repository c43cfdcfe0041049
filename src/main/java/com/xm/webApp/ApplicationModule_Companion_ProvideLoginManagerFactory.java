package com.xm.webapp;

import com.xm.webapp.managers.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the LoginManager binding declared in ApplicationModule's companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideLoginManagerFactory implements Factory<LoginManager> {

  @Override
  public final Object get() {
    throw null;
  }
}
