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
public final class CommunityModule_Companion_ProvideAmityNotificationRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  public CommunityModule_Companion_ProvideAmityNotificationRetrofitFactory(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideAmityNotificationRetrofit(retrofitBuilderProvider.get());
  }

  public static CommunityModule_Companion_ProvideAmityNotificationRetrofitFactory create(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    return new CommunityModule_Companion_ProvideAmityNotificationRetrofitFactory(retrofitBuilderProvider);
  }

  public static retrofit2.Retrofit provideAmityNotificationRetrofit(retrofit2.Retrofit.Builder retrofitBuilder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.community.CommunityModule.Companion.provideAmityNotificationRetrofit(retrofitBuilder));
  }
}
