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
public final class ApplicationModule_Companion_ProvidesTrackAnalyticsRepositoryFactory implements Factory<com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract> {
  private final javax.inject.Provider<com.appcues.Appcues> appcuesProvider;

  public ApplicationModule_Companion_ProvidesTrackAnalyticsRepositoryFactory(javax.inject.Provider<com.appcues.Appcues> appcuesProvider) {
    this.appcuesProvider = appcuesProvider;
  }

  @Override
  public com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract get() {
    return providesTrackAnalyticsRepository(appcuesProvider.get());
  }

  public static ApplicationModule_Companion_ProvidesTrackAnalyticsRepositoryFactory create(javax.inject.Provider<com.appcues.Appcues> appcuesProvider) {
    return new ApplicationModule_Companion_ProvidesTrackAnalyticsRepositoryFactory(appcuesProvider);
  }

  public static com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract providesTrackAnalyticsRepository(com.appcues.Appcues appcues) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.providesTrackAnalyticsRepository(appcues));
  }
}
