/*
 * Builds NotificationsHistoryViewModel from a single notifications-tray repository provider. get
 * reads the provider and passes the value to newInstance, which calls the constructor.
 */
package com.xm.feature.community.ui.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsHistoryViewModel_Factory implements Factory<NotificationsHistoryViewModel> {
  private final Provider<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository> notificationsTrayRepositoryProvider;

  public NotificationsHistoryViewModel_Factory(Provider<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository> notificationsTrayRepositoryProvider) {
    this.notificationsTrayRepositoryProvider = notificationsTrayRepositoryProvider;
  }

  @Override
  public NotificationsHistoryViewModel get() {
    // The provider is queried on every get, so each new view model receives whatever repository
    // the binding yields at that time.
    return newInstance(notificationsTrayRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor; it only wraps new.
   */
  public static NotificationsHistoryViewModel_Factory create(Provider<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository> notificationsTrayRepositoryProvider) {
    return new NotificationsHistoryViewModel_Factory(notificationsTrayRepositoryProvider);
  }

  /**
   * Static, for building the view model from a repository already in hand, without a Provider.
   */
  public static NotificationsHistoryViewModel newInstance(com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository notificationsTrayRepository) {
    return new NotificationsHistoryViewModel(notificationsTrayRepository);
  }
}
