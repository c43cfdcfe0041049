/*
 * Dagger factory for CommunityHomeViewModel, built from the user manager, the community
 * repository, the notifications tray repository and the community config. create stores the four
 * providers. Each get() resolves all four in that order and passes the values to newInstance,
 * which calls the constructor with the same argument order. The scope metadata is empty, so
 * nothing is cached here and every get() returns a new view model.
 */
package com.xm.feature.community.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityHomeViewModel_Factory implements Factory<CommunityHomeViewModel> {
  /**
   * Each provider is dereferenced only inside get(). A dependency that fails to build therefore
   * fails when the view model is requested, not when the factory is created.
   */
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.feature.community.data.CommunityRepository> repositoryProvider;
  private final Provider<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository> notificationRepositoryProvider;
  private final Provider<com.xm.contract.feature_community.XmCommunityConfig> configProvider;

  public CommunityHomeViewModel_Factory(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.community.data.CommunityRepository> repositoryProvider, Provider<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository> notificationRepositoryProvider, Provider<com.xm.contract.feature_community.XmCommunityConfig> configProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CommunityHomeViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), notificationRepositoryProvider.get(), configProvider.get());
  }

  public static CommunityHomeViewModel_Factory create(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.community.data.CommunityRepository> repositoryProvider, Provider<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository> notificationRepositoryProvider, Provider<com.xm.contract.feature_community.XmCommunityConfig> configProvider) {
    return new CommunityHomeViewModel_Factory(userManagerProvider, repositoryProvider, notificationRepositoryProvider, configProvider);
  }

  /**
   * Constructs the view model directly for callers that already hold the four dependencies.
   */
  public static CommunityHomeViewModel newInstance(com.xm.webTrader.managers.UserManager userManager, com.xm.feature.community.data.CommunityRepository repository, com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository notificationRepository, com.xm.contract.feature_community.XmCommunityConfig config) {
    return new CommunityHomeViewModel(userManager, repository, notificationRepository, config);
  }
}
