package com.xm.webapp;

import com.xm.webapp.managers.DialogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the DialogManager binding declared in ApplicationModule's companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideDialogManagerFactory implements Factory<DialogManager> {

  @Override
  public final Object get() {
    throw null;
  }
}
