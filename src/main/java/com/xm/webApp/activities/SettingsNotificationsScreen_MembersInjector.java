/*
 * Dagger members injector for SettingsNotificationsScreen with no dependencies of its own:
 * injectMembers assigns no field.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsNotificationsScreen_MembersInjector implements MembersInjector<SettingsNotificationsScreen> {
  @Override
  public void injectMembers(SettingsNotificationsScreen instance) {
  }
}
