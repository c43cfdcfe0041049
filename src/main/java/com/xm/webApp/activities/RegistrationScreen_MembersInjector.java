package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Generated members injector whose injectMembers is empty, so it sets no fields on
 * RegistrationScreen.
 */
@QualifierMetadata
@DaggerGenerated
public final class RegistrationScreen_MembersInjector implements MembersInjector<RegistrationScreen> {
  @Override
  public void injectMembers(RegistrationScreen instance) {
  }
}
