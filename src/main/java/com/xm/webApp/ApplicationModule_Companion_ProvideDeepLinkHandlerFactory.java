package com.xm.webapp;

import com.xm.webapp.managers.DeepLinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the DeepLinkHandler binding declared in ApplicationModule's companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {

  @Override
  public final Object get() {
    throw null;
  }
}
