package com.xm.webapp;

import com.xm.webapp.managers.LegacyErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the LegacyErrorHandler binding declared in ApplicationModule's companion
 * object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideLegacyErrorHandlerFactory implements Factory<LegacyErrorHandler> {

  @Override
  public final Object get() {
    throw null;
  }
}
