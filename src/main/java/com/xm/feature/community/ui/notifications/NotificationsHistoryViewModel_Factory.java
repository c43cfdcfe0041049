package com.xm.feature.community.ui.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for NotificationsHistoryViewModel; it holds no fields, so it takes no providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsHistoryViewModel_Factory implements Factory<NotificationsHistoryViewModel> {
  @Override
  public final NotificationsHistoryViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
