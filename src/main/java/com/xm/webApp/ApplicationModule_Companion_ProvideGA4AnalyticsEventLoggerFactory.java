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
public final class ApplicationModule_Companion_ProvideGA4AnalyticsEventLoggerFactory implements Factory<com.xm.analytics.GA4AnalyticsEventLogger> {
  private final javax.inject.Provider<com.xm.ga4_analytics.data.network.GA4AnalyticsRepository> repositoryProvider;

  public ApplicationModule_Companion_ProvideGA4AnalyticsEventLoggerFactory(javax.inject.Provider<com.xm.ga4_analytics.data.network.GA4AnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.xm.analytics.GA4AnalyticsEventLogger get() {
    return provideGA4AnalyticsEventLogger(repositoryProvider.get());
  }

  public static ApplicationModule_Companion_ProvideGA4AnalyticsEventLoggerFactory create(javax.inject.Provider<com.xm.ga4_analytics.data.network.GA4AnalyticsRepository> repositoryProvider) {
    return new ApplicationModule_Companion_ProvideGA4AnalyticsEventLoggerFactory(repositoryProvider);
  }

  public static com.xm.analytics.GA4AnalyticsEventLogger provideGA4AnalyticsEventLogger(com.xm.ga4_analytics.data.network.GA4AnalyticsRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideGA4AnalyticsEventLogger(repository));
  }
}
