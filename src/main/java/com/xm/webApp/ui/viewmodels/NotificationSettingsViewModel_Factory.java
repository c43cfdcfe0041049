/*
 * Dagger factory whose get builds a new NotificationSettingsViewModel through its no-argument
 * constructor on every call, so it needs no providers.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  @Override
  public NotificationSettingsViewModel get() {
    return new NotificationSettingsViewModel();
  }

  public static final class InstanceHolder {
  }
}
