package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Generated members injector whose injectMembers is empty, so it sets no fields on SplashScreen.
 */
@QualifierMetadata
@DaggerGenerated
public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  @Override
  public void injectMembers(SplashScreen instance) {
  }
}
