package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginScreenVM_Factory implements Factory<LoginScreenVM> {
  /**
   * Throwing null raises a NullPointerException, so this factory never returns an instance.
   */
  @Override
  @SuppressWarnings("deprecation")
  public LoginScreenVM get() {
    throw null;
  }
}
