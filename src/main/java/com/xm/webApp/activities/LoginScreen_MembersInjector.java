package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoginScreen_MembersInjector implements MembersInjector<LoginScreen> {
  /**
   * Assigns nothing, so no LoginScreen field is set through this injector.
   */
  @Override
  public void injectMembers(LoginScreen instance) {
  }
}
