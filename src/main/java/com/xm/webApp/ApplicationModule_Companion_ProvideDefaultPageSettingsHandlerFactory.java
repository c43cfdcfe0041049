package com.xm.webapp;

import com.xm.app.entity.DefaultPageSettingsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the DefaultPageSettingsHandler binding declared in ApplicationModule's
 * companion object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideDefaultPageSettingsHandlerFactory implements Factory<DefaultPageSettingsHandler> {

  @Override
  public final Object get() {
    throw null;
  }
}
