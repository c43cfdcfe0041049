package com.xm.webapp.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  @Override
  public final NotificationsManager get() {
    throw null;
  }
}
