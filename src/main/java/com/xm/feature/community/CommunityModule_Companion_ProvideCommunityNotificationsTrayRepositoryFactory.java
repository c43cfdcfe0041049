package com.xm.feature.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CommunityModule_Companion_ProvideCommunityNotificationsTrayRepositoryFactory implements Factory<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository> {
  private final javax.inject.Provider<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepositoryImpl> repositoryProvider;

  public CommunityModule_Companion_ProvideCommunityNotificationsTrayRepositoryFactory(javax.inject.Provider<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository get() {
    return provideCommunityNotificationsTrayRepository(repositoryProvider.get());
  }

  public static CommunityModule_Companion_ProvideCommunityNotificationsTrayRepositoryFactory create(javax.inject.Provider<com.xm.feature.community.data.notification.CommunityNotificationsTrayRepositoryImpl> repositoryProvider) {
    return new CommunityModule_Companion_ProvideCommunityNotificationsTrayRepositoryFactory(repositoryProvider);
  }

  public static com.xm.feature.community.data.notification.CommunityNotificationsTrayRepository provideCommunityNotificationsTrayRepository(com.xm.feature.community.data.notification.CommunityNotificationsTrayRepositoryImpl repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.community.CommunityModule.Companion.provideCommunityNotificationsTrayRepository(repository));
  }
}
