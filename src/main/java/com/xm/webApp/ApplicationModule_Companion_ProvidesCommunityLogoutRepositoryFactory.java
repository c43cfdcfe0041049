package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_ProvidesCommunityLogoutRepositoryFactory implements Factory<com.xm.webTrader.managers.CommunityLogoutRepository> {
  private final javax.inject.Provider<com.xm.feature.community.data.AmityClientWrapper> amityClientWrapperProvider;

  private final javax.inject.Provider<com.xm.feature.community.domain.CommunityNotificationsRepository> communityNotificationsRepositoryProvider;

  public ApplicationModule_Companion_ProvidesCommunityLogoutRepositoryFactory(javax.inject.Provider<com.xm.feature.community.data.AmityClientWrapper> amityClientWrapperProvider, javax.inject.Provider<com.xm.feature.community.domain.CommunityNotificationsRepository> communityNotificationsRepositoryProvider) {
    this.amityClientWrapperProvider = amityClientWrapperProvider;
    this.communityNotificationsRepositoryProvider = communityNotificationsRepositoryProvider;
  }

  @Override
  public com.xm.webTrader.managers.CommunityLogoutRepository get() {
    return providesCommunityLogoutRepository(amityClientWrapperProvider.get(), communityNotificationsRepositoryProvider.get());
  }

  public static ApplicationModule_Companion_ProvidesCommunityLogoutRepositoryFactory create(javax.inject.Provider<com.xm.feature.community.data.AmityClientWrapper> amityClientWrapperProvider, javax.inject.Provider<com.xm.feature.community.domain.CommunityNotificationsRepository> communityNotificationsRepositoryProvider) {
    return new ApplicationModule_Companion_ProvidesCommunityLogoutRepositoryFactory(amityClientWrapperProvider, communityNotificationsRepositoryProvider);
  }

  public static com.xm.webTrader.managers.CommunityLogoutRepository providesCommunityLogoutRepository(com.xm.feature.community.data.AmityClientWrapper amityClientWrapper, com.xm.feature.community.domain.CommunityNotificationsRepository communityNotificationsRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.providesCommunityLogoutRepository(amityClientWrapper, communityNotificationsRepository));
  }
}
