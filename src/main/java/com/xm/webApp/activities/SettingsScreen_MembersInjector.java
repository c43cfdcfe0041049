package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Generated members injector whose injectMembers is empty, so it sets no fields on SettingsScreen.
 */
@QualifierMetadata
@DaggerGenerated
public final class SettingsScreen_MembersInjector implements MembersInjector<SettingsScreen> {
  @Override
  public void injectMembers(SettingsScreen instance) {
  }
}
