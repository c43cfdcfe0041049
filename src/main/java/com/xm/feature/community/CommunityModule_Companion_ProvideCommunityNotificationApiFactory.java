package com.xm.feature.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.xm.feature.community.AmityNotificationRetrofit")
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
public final class CommunityModule_Companion_ProvideCommunityNotificationApiFactory implements Factory<com.xm.feature.community.data.notification.CommunityNotificationApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public CommunityModule_Companion_ProvideCommunityNotificationApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.community.data.notification.CommunityNotificationApi get() {
    return provideCommunityNotificationApi(retrofitProvider.get());
  }

  public static CommunityModule_Companion_ProvideCommunityNotificationApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new CommunityModule_Companion_ProvideCommunityNotificationApiFactory(retrofitProvider);
  }

  public static com.xm.feature.community.data.notification.CommunityNotificationApi provideCommunityNotificationApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.community.CommunityModule.Companion.provideCommunityNotificationApi(retrofit));
  }
}
