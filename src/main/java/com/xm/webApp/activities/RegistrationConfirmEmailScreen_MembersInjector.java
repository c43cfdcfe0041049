package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Generated members injector whose injectMembers is empty, so it sets no fields on
 * RegistrationConfirmEmailScreen.
 */
@QualifierMetadata
@DaggerGenerated
public final class RegistrationConfirmEmailScreen_MembersInjector implements MembersInjector<RegistrationConfirmEmailScreen> {
  @Override
  public void injectMembers(RegistrationConfirmEmailScreen instance) {
  }
}
