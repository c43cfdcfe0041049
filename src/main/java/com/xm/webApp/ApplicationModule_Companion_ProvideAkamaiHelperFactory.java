package com.xm.webapp;

import com.xm.webTrader.helpers.AkamaiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AkamaiHelper binding declared in ApplicationModule's companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideAkamaiHelperFactory implements Factory<AkamaiHelper> {

  @Override
  public final Object get() {
    throw null;
  }
}
